/*
 * Dialog button handler built with a Rekam_Medis instance; a click closes the dialog given to
 * onClick without checking which, so any button using it just dismisses.
 */
package app.dialog.medical;

import android.content.DialogInterface;

import com.dalvevan.kuis_termin.Online.Rekam_Medis;

public class MedicalRecordDismissListener implements DialogInterface.OnClickListener {

    public final Rekam_Medis medicalRecord;

    public MedicalRecordDismissListener(Rekam_Medis rekam_medis) {
        this.medicalRecord = rekam_medis;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
