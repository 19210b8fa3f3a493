package com.dralatec.traceback.ads;

import android.content.DialogInterface;

// Dismisses the dialog when its button is clicked.
final class DismissClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
