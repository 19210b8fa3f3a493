package com.welrenex;

import android.view.View;
import android.widget.AdapterView;

import java.util.Set;

public class GridItemClickListener implements AdapterView.OnItemClickListener {

    public final ListDialogView selection;
    public final ClickCallback callback;

    public GridItemClickListener(final ListDialogView selection, final ClickCallback callback) {
        this.selection = selection;
        this.callback = callback;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int positionClicked, long id) {
        // If isSingleChoice() is false, a click reports the row id and dismisses the dialog. If it
        // is true, the click toggles the clicked position and keeps the dialog open.
        Set<Integer> toCheck = ListDialogView.getAdapter(selection).getCheckedItems();
        if (!ListDialogView.getAdapter(selection).isSingleChoice()) {
            // Passes the row id, not the clicked position.
            callback.onItemSelected((int)id);
            ListDialogView.getDialog(selection).dismiss();
        } else {
            if (!toCheck.contains(positionClicked)) {
                ListDialogView.getAdapter(selection).check(positionClicked);
            } else {
                ListDialogView.getAdapter(selection).uncheck(positionClicked);
            }
        }
    }
}
