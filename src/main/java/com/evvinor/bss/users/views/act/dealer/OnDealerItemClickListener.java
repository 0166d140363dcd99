/*
 * Callback that reports the list position a user clicked as an int.
 */
package com.evvinor.bss.users.views.act.dealer;

public interface OnDealerItemClickListener {
    void onItemClicked(int position);
}
