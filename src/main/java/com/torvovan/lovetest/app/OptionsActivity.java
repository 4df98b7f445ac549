/*
 * Relationship-choice screen. Any of the four buttons stores a number from 1 to 4 in the static
 * opcion, opens DatosActivity and closes this screen. A single pulsado flag, reset in onCreate,
 * lets only the first choice through, and a back press goes through ADpps with MainActivity as the
 * target.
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

@Pub(banner = R.id.hueco_banner)
public class OptionsActivity extends Activity {


    private boolean pulsado;
    private Activity act;

    private Typeface fuente;
    float tam;
    /**
     * Static, so the value outlives this activity, which finishes right after setting it. It holds
     * 0 until the first choice is made.
     */
    public static int opcion;

    @Bind(R.id.iv_bt1_relacion)
    ImageView anyrelationship;
    @Bind(R.id.iv_bt2_relacion)
    ImageView acquaintance;
    @Bind(R.id.iv_bt3_relacion)
    ImageView justfriends;
    @Bind(R.id.iv_bt4_relacion)
    ImageView couple;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_options);

        act = this;

        ButterKnife.bind(this);

        pulsado = false;
        ADpps.build(this);
    }

    @OnClick(R.id.iv_bt1_relacion)
    public void couple(View v){
        elegida(1);
    }

    @OnClick(R.id.iv_bt2_relacion)
    public void justfriends(View v){
        elegida(2);
    }

    /**
     * Each handler forwards its button's number, for example iv_bt3_relacion to acquaintance to
     * elegida(3).
     */
    @OnClick(R.id.iv_bt3_relacion)
    public void acquaintance(View v){
        elegida(3);
    }

    @OnClick(R.id.iv_bt4_relacion)
    public void anyrelationship(View v){
        elegida(4);
    }

    private void elegida(int rel)
    {
        // Only the first tap counts. opcion is written before startActivity, so the value is in
        // place when DatosActivity is created.
        if (!pulsado) {
            pulsado = true;
            opcion = rel;
            startActivity(new Intent(this, DatosActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is delegated to ADpps with MainActivity as the target class, instead of
        // Activity's default.
        ADpps.onBackPressed(this, MainActivity.class, null);
    }
}
