package com.flyco.tablayout.listener;

/**
 * Stand-in for CustomTabEntity of FlycoTabLayout (com.flyco.tablayout), which no registry serves:
 * what CommonTabLayout shows for one tab.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
