/*
 * Launch screen shown full screen. Tapping the start image opens OptionsActivity and closes this
 * screen, and the ad SDKs are set up once in onCreate.
 */
package com.torvovan.lovetest.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Pub;
import com.tapjoy.Tapjoy;

@Pub(banner = R.id.hueco_banner, main = true)
public class MainActivity extends Activity {

    private boolean pulsado;
    private Activity act;

    private Typeface fuente;
    float tam;
    @Bind(R.id.iv_start)
    ImageView start;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before content is added, so this runs
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        act = this;
        // Binding must follow setContentView so that iv_start exists when the start field and its
        // click handler are filled.
        ButterKnife.bind(this);
        pulsado=false;

        Tapjoy.connect(this, "YOUR_TAPJOY_SDK_KEY");
        ADpps.build(this);
    }

    @OnClick(R.id.iv_start)
    public void start(View v)
    {
        // pulsado lets only the first tap through, so repeated taps cannot start OptionsActivity
        // twice.
        if (!pulsado) {
            pulsado = true;
            startActivity(new Intent(this,OptionsActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is handed to ADpps, and super is not called, so Activity's default finish
        // is skipped.
        ADpps.exit(this);
    }
}
