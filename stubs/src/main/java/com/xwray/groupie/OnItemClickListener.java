// Stand-in for com.xwray.groupie.OnItemClickListener (Groupie): told which item's row was tapped.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item<?> item, View view);
}
