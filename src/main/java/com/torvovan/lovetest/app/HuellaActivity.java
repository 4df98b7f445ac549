/*
 * Runs a hold-to-scan screen: a long press on the fingerprint starts a frame animation, a sound
 * and a worker thread. The worker raises progress from 1 to 99 every 20 ms while the print stays
 * pressed. The worker posts each step to the UI thread, which sets completado at 99. Letting go
 * early, or an interrupt from onPause, onDestroy or back, resets the bar, label and animation. On
 * completion the screen goes to AnalizandoActivity, or, when OptionsActivity.opcion is 1, first
 * repeats itself with misdatos false.
 */
package com.torvovan.lovetest.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Pub;

@Pub(banner = R.id.hueco_banner)
public class HuellaActivity extends Activity {
    @Bind(R.id.iv_titu_huella)
    ImageView titulodedos;
    @Bind(R.id.porcentagededos)
    TextView porcentagededos;
    @Bind(R.id.progressBar)
    ProgressBar pb;
    private ImageView huella;
    private Typeface fuente;
    private boolean pulsado;
    /**
     * Volatile because the UI thread writes completado and the worker thread reads it in its loop
     * condition.
     */
    private volatile boolean completado;
    private Activity act;
    /**
     * Static so its value carries across the restart of this activity for the second scan; it
     * picks the title image.
     */
    public static boolean misdatos = true;
    private Typeface digitos;
    AnimationDrawable animacionhuella;
    Thread thread;
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_huella);
        act = this;
        ButterKnife.bind(this);
        pulsado = false;
        completado = false;
        fuente = Typeface.createFromAsset(getAssets(), "principal.otf");
        digitos = Typeface.createFromAsset(getAssets(), "digitos.TTF");
        porcentagededos.setTypeface(digitos);

        // Label size follows screen width; for example, 1080 / 11 gives 98 px by integer division.
        porcentagededos.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 11);
        if (misdatos) {
            titulodedos.setImageResource(R.mipmap.titulo_huella_tu);
        } else {
            titulodedos.setImageResource(R.mipmap.titulo_huella_su);
        }
        huella = findViewById(R.id.huella);
        huella.setBackgroundResource(R.drawable.huella);
        animacionhuella = (AnimationDrawable) huella.getBackground();

        pb.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progressbar_white));
        // Max of 99 makes the final step fill the bar and keeps the label at no more than 99%.
        pb.setMax(99);

        huella.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                animacionhuella.start();
                // A player left over from an earlier press is released before a new one is
                // created, so only one is ever held.
                if (mp != null) {
                    mp.stop();
                    mp.release();
                    mp = null;
                }
                mp = MediaPlayer.create(getApplicationContext(), R.raw.scan);
                mp.start();

                thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            int i = 0;

                            // A full scan takes 99 steps of 20 ms, about two seconds. The loop
                            // ends early once the print is no longer pressed.
                            do {
                                sleep(20);
                                i++;
                                // The loop counter changes each pass, so a final copy is captured
                                // for the posted runnable.
                                final int finalPos = i;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pb.setProgress(finalPos);
                                        porcentagededos.setText(finalPos + "%");

                                        if (finalPos == 99) {
                                            completado = true;
                                        }
                                    }
                                });
                            } while (huella.isPressed() && completado == false && i < 99);

                            // Runnables posted from one thread run in order, so by the time this
                            // runs the step-99 update has already set completado if the loop
                            // reached it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (completado == false) {

                                        if (mp != null) {
                                            mp.stop();
                                            mp.release();
                                            mp = null;
                                        }
                                        pb.setProgress(0);
                                        animacionhuella.stop();
                                        // Stopping, starting and stopping again leaves the frame
                                        // animation halted back at its beginning.
                                        animacionhuella.start();
                                        animacionhuella.stop();
                                        porcentagededos.setText("0%");
                                    } else {
                                        // When opcion is not 1, one scan suffices. When it is 1,
                                        // the first completed scan sets misdatos false and
                                        // restarts this screen; the second restores true and moves
                                        // on.
                                        if (OptionsActivity.opcion != 1) {
                                            startActivity(new Intent(HuellaActivity.this, AnalizandoActivity.class));
                                            finish();
                                        } else if (misdatos) {
                                                misdatos = false;
                                                startActivity(new Intent(HuellaActivity.this, HuellaActivity.class));
                                                finish();
                                        } else {
                                                misdatos = true;
                                                startActivity(new Intent(HuellaActivity.this, AnalizandoActivity.class));
                                                finish();
                                        }
                                    }
                                }
                            });

                        } catch (InterruptedException e) {
                            // An interrupt from onPause, onDestroy or back lands here, skipping
                            // the navigation; progress, label and animation return to the start.
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pb.setProgress(0);
                                    animacionhuella.stop();
                                    animacionhuella.start();
                                    animacionhuella.stop();
                                    porcentagededos.setText("0%");
                                }
                            });

                        }
                    }
                };
                thread.start();
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
        ADpps.build(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting the worker wakes it from sleep into the catch block, which resets the
        // display instead of navigating.
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen mid-scan cancels it the same way, and the sound is released here too.
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }


    @Override
    public void onBackPressed() {
        // pulsado makes only the first back press act; misdatos is reset so the next visit starts
        // with the first scan title.
        if (!pulsado) {
            if (thread != null && thread.isAlive()) {
                thread.interrupt();
            }
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
            pulsado = true;
            misdatos = true;
            ADpps.onBackPressed(this, DatosActivity.class, null);
        }
    }
}
