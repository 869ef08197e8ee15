/*
 * Single-method hook for reloading one page of data by page number and size.
 */
package com.telvero.breadcar.net;

public interface RefreshCallBack {
    void getRefreshDate(int page, int pageSize);
}
