/*
 * Shows a full-screen waiting screen with a spinning disc, then moves on to ResultadoActivity.
 * onCreate sets up the window, binds the disc, starts the spin, creates a temporary folder on
 * external storage if it is missing, and posts a task that opens the result screen four seconds
 * later and finishes this one.
 */
package com.torvovan.lovetest.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Pub;

import java.io.File;

@Pub(banner = R.id.hueco_banner,
        muteInter = true)
public class AnalizandoActivity extends Activity implements Animation.AnimationListener {
    @Bind(R.id.disco)
    ImageView disco;
    private Typeface fuente;
    private Animation giro;
    private Activity act;
    private Typeface digitos;
    File path;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title bar is removed
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_analizando);
        act = this;
        // Must follow setContentView, because the binder looks up disco in the inflated layout and
        // throws if it is absent.
        ButterKnife.bind(this);
        giro = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.giro);
        giro.setAnimationListener(this);
        disco.startAnimation(giro);
        // The carpetaTemp string is appended directly to the storage root, so the resource has to
        // carry its own leading separator.
        path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.carpetaTemp));
        if (!path.exists()) {
            path.mkdirs();
        }
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start the result activity
                Intent i = new Intent(AnalizandoActivity.this,
                        ResultadoActivity.class);
                startActivity(i);
                // close this activity
                AnalizandoActivity.this.finish();
            }
        }, 4000);
        ADpps.build(this);
    }

    /**
     * Left empty so the back key cannot leave while the delayed hop is pending.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
