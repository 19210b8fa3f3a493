package com.welrenex;

public class ItemIdCallback implements ResultCallback<Void, Integer> {

	public final ListDialogView owner;
	public final ClickCallback itemSelector;

	public ItemIdCallback(ListDialogView owner, ClickCallback itemSelector) {
		super();
		this.owner = owner;
		this.itemSelector = itemSelector;
	}

	@Override
	public Void apply(Integer arg) {
		// Does nothing for a single-choice list (as GridItemClickListener), and the dialog is not dismissed then.
		if (!ListDialogView.getAdapter(owner).isSingleChoice()) {
			// arg is a position; its long item id is narrowed to int, and a null arg would throw
			// on unboxing.
			itemSelector.onItemClick((int) ListDialogView.getAdapter(owner).getItemId(arg));
			ListDialogView.getDialog(owner).dismiss();
		}
		return null;
	}

}
