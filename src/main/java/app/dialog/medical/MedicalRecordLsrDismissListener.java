/*
 * Dialog button handler built with a Rekam_Medis_LSR instance; a click closes the dialog given to
 * onClick without checking which, so any button using it only dismisses.
 */
package app.dialog.medical;

import android.content.DialogInterface;

import com.dalvevan.kuis_termin.Online.Rekam_Medis_LSR;

public class MedicalRecordLsrDismissListener implements DialogInterface.OnClickListener {

    public final Rekam_Medis_LSR medicalRecordLsr;

    public MedicalRecordLsrDismissListener(Rekam_Medis_LSR medicalRecordLsr) {
        this.medicalRecordLsr = medicalRecordLsr;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
