/*
 * Application class whose startup is the base class setup, unchanged.
 */
package com.lorsavex;

import com.lorsavex.base.BaseApplication;

public class Application extends BaseApplication {

     @Override
     public void onCreate() {
         super.onCreate();
     }
}
