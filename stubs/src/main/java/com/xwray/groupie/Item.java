// Stand-in for com.xwray.groupie.Item (Groupie): one row of a GroupAdapter, with its layout and
// the code that fills it.
package com.xwray.groupie;

import androidx.annotation.LayoutRes;

public abstract class Item<VH extends GroupieViewHolder> {

    public abstract void bind(VH viewHolder, int position);

    @LayoutRes
    public abstract int getLayout();
}
