/*
 * Sets up process-wide services before any activity runs. attachBaseContext installs MultiDex so
 * that classes in secondary dex files can load. onCreate then starts Crashlytics through Fabric
 * and initialises ADpps, whose Register annotation names Claves and a tag list.
 */
package com.torvovan.lovetest.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Register;

import io.fabric.sdk.android.Fabric;

@Register(
        clazz = Claves.class,
        tags = {"1", "love", "calculator", "entertainment"}
)
public class Aplicacion extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        ADpps.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before onCreate, so later library calls can already reach classes outside the
        // main dex.
        MultiDex.install(base);
    }
}
