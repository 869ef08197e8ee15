package com.telvero.breadcar.base;

import com.telvero.breadcar.net.DataManager;

/**
 * MVP 模型基接口: every model reaches the Retrofit calls through DATA_MANAGER.
 */
public interface BaseModel {
    DataManager DATA_MANAGER = DataManager.getInstance();
}
