/*
 * Scan callbacks: start, each found device as a SearchResultBean, and stop.
 */
package com.app.bluetoothlibrary;

public interface SearchListener {
    void onSearchStart();

    void onDeviceFounded(SearchResultBean searchResultBean);

    void onSearchStopped();
}
