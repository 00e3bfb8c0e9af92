// Stand-in for com.xwray.groupie.GroupieViewHolder (Groupie): the view holder GroupAdapter makes
// for each row.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View itemView) {
        super(itemView);
    }
}
