/*
 * Inherits Rekam_Medis's onCreate unchanged and swaps only the page address and the listener
 * behind the dialog's TUTUP button.
 */
package com.dalvevan.kuis_termin.Online;

import android.content.DialogInterface;

import app.dialog.medical.MedicalRecordLsrDismissListener;

import com.dalvevan.kuis_termin.R;

/**
 * Online screen: the Rekam Medis LSR page, shown as Rekam_Medis shows its own.
 */
public class Rekam_Medis_LSR extends Rekam_Medis {

    @Override
    public int pageLink() {
        return R.string.link_rekam_medis_lsr;
    }

    @Override
    public DialogInterface.OnClickListener dismissListener() {
        return new MedicalRecordLsrDismissListener(this);
    }
}
