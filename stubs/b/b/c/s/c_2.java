/*
 * Stand-in for Firebase Remote Config under its shrunk name b.b.c.s.c_2 (its server can't be had
 * here). Nothing in the app fetches, so both value maps in g start empty, as on a fresh install;
 * a run or test puts values in, as the console would.
 */
package b.b.c.s;

import b.b.c.s.l.l;

public class c_2 {

    private static final c_2 INSTANCE = new c_2();

    /** The active and default values. */
    public final l g = new l();

    public static c_2 a() {
        return INSTANCE;
    }

    /**
     * The string value of key: the active one, else the default, else "".
     */
    public String b(String key) {
        String value = l.a(g.a, key);
        if (value == null) {
            value = l.a(g.b, key);
        }
        return value == null ? "" : value;
    }
}
