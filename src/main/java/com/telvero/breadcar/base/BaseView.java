package com.telvero.breadcar.base;

/**
 * MVP 视图标记接口: a contract's View extends it; BaseFragment attaches itself as the View
 * when it implements this interface.
 */
public interface BaseView {
}
