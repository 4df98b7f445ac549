/*
 * Stand-in for the ad library's ADpps, which is not served anywhere: it shows no ads. It reads the
 * application's @Register keys class and each activity's @Pub banner slot as the library would, and
 * does the navigation that the app hands to it.
 */
package com.startapp.android.publish.adpps;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.startapp.android.publish.adpps.d.a.a;
import com.startapp.android.publish.adpps.event.Pub;
import com.startapp.android.publish.adpps.event.Register;

public class ADpps {

    private static a claves;

    public static void init(Application application) {
        Register registro = application.getClass().getAnnotation(Register.class);
        if (registro == null) {
            throw new IllegalStateException("The application has no @Register");
        }
        try {
            claves = (a) registro.clazz().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + registro.clazz(), e);
        }
    }

    /** Finds the activity's banner slot; the stand-in leaves it empty. */
    public static void build(Activity activity) {
        if (claves == null) {
            throw new IllegalStateException("ADpps.init was not called");
        }
        Pub pub = activity.getClass().getAnnotation(Pub.class);
        if (pub != null && !(activity.findViewById(pub.banner()) instanceof ViewGroup)) {
            throw new IllegalStateException("No banner slot in " + activity.getClass().getName());
        }
    }

    public static void exit(Activity activity) {
        activity.finish();
    }

    public static void onBackPressed(Activity activity, Class<?> destino, Bundle extras) {
        Intent intent = new Intent(activity, destino);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
