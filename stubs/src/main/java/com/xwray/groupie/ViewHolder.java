// Stand-in for com.xwray.groupie.ViewHolder (Groupie): the view holder type the app's items bind;
// GroupAdapter makes rows of this type, so items of either holder type bind to them.
package com.xwray.groupie;

import android.view.View;

public class ViewHolder extends GroupieViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
