/*
 * Receives an item the user deleted from an ItemListAdapter list, just before the adapter removes
 * it.
 */
package com.norvovex.pf.act.recharge;

public interface RemovalCallback<T> {

	void onItemDeleted(T item);

}
