/*
 * Result screen. onCreate fills the two names from DatosActivity's static fields, draws a random
 * percentage and sizes the text to the screen width. share() hides the banner and buttons, saves a
 * PNG of the window once, then after a 300 ms delay opens a chooser to send the file; home()
 * returns to MainActivity. pulsado guards both buttons against repeated taps, and guardada and
 * ruta record whether a screenshot file exists.
 */
package com.torvovan.lovetest.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Pub;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Pub(banner = R.id.hueco_banner)
public class ResultadoActivity extends Activity {
    private Activity act;

    /**
     * True while a navigation or share is underway. share() clears it after the chooser opens or
     * when saving fails.
     */
    private boolean pulsado;
    private Typeface fuente;
    private LinearLayout huecobanner;
    int aux;
    int porce;
    @Bind(R.id.iv_share)
    ImageView share;
    @Bind(R.id.iv_home)
    ImageView home;

    @Bind(R.id.lyfinal)
    LinearLayout lyfinal;
    @Bind(R.id.minombreresultado)
    TextView minombreresultado;
    @Bind(R.id.sunombreresultado)
    TextView sunombreresultado;
    @Bind(R.id.porcentageresultado)
    TextView porcentageresultado;
    /**
     * Absolute path of the PNG that was written; it stays null until a write succeeds.
     */
    private String ruta;
    /**
     * Set when a screenshot attempt starts. It stays true after a successful save, so later shares
     * reuse the same file without taking a new one.
     */
    private boolean guardada;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_resultado);
        act = this;
        ButterKnife.bind(this);

        // The banner slot is not a @Bind field, so it is looked up by hand; share() toggles its
        // visibility.
        huecobanner = findViewById(R.id.hueco_banner);
        pulsado = false;
        guardada = false;

        // The font is loaded from the asset principal.otf and applied to all three result text
        // views.
        fuente = Typeface.createFromAsset(getAssets(), "principal.otf");
        minombreresultado.setTypeface(fuente);
        sunombreresultado.setTypeface(fuente);
        porcentageresultado.setTypeface(fuente);
        // Sizes are pixel fractions of the screen width using integer division. On a 1080 px wide
        // screen the percentage is 360 px and each name 154 px.
        porcentageresultado.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 3);
        sunombreresultado.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 7);
        minombreresultado.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 7);
        minombreresultado.setText(DatosActivity.myname);
        sunombreresultado.setText(DatosActivity.yourname);
        // 8 in 10 results fall between 80% and 100%, the rest below 80%
        aux = (int) (Math.floor(Math.random() * 10));
        // aux is 0 to 9. For 2 to 9, floor(random * 21) adds 0 to 20, giving 80 to 100; for 0 or
        // 1, the else branch gives 0 to 79.
        if (aux>1) {
            porce = (int) (80+(Math.floor(Math.random() * 21)));
        } else porce = (int) (Math.floor(Math.random() * 80));

        porcentageresultado.setText(porce + "%");

       ADpps.build(this);
    } // end oncreate


    private Bitmap takeScreenshot() {
        File file;
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        // createBitmap copies the cached image, so the result survives the cache being switched
        // off on the next line.
        Bitmap returnedBitmap=Bitmap.createBitmap(rootView.getDrawingCache() );
        rootView.setDrawingCacheEnabled(false);

        // The name is "foto" plus a 14-digit timestamp down to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String fecha = "foto"+sdf.format(new Date());

        // The folder is the external storage root plus the carpetaTemp string. It is not created
        // here, so if it is missing FileOutputStream throws FileNotFoundException and ruta stays
        // null.
        File baseFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+getResources().getString(R.string.carpetaTemp));
        file = new File(baseFile, fecha+".PNG");

        try {
            FileOutputStream output=new FileOutputStream(file);
            boolean escrita = returnedBitmap.compress(Bitmap.CompressFormat.PNG ,100,output);
            output.flush();
            output.close();
            // ruta is set only when the write succeeded, and share() reads it.
            if (escrita) ruta=file.getAbsolutePath();


        } catch (FileNotFoundException e) {
            // Failures are only logged. The bitmap is still returned, and share() then finds ruta
            // null.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnedBitmap;
    }


    @OnClick(R.id.iv_share)
    public void share(View v)
    {
        if (!pulsado) {
            pulsado = true;

            if (!guardada){
                guardada = true;

                // hide the banner and buttons so they stay out of the screenshot
                huecobanner.setVisibility(View.GONE);
                lyfinal.setVisibility(View.GONE);

                // share() relies on the path that takeScreenshot stores in ruta, not on the
                // returned bitmap.
                takeScreenshot();

                huecobanner.setVisibility(View.VISIBLE);
                lyfinal.setVisibility(View.VISIBLE);

            }
            // Without a saved screenshot nothing is sent, and the next tap tries again.
            if (ruta == null) {
                guardada = false;
                pulsado = false;
                Toast.makeText(this, "No se pudo guardar la captura", Toast.LENGTH_SHORT).show();
                return;
            }

            // After a save, pulsado is cleared only inside the delayed task, so taps during the
            // 300 ms (6 * 50) wait are ignored.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // ruta is read when the task runs. The file URI is sent as EXTRA_STREAM with
                    // type image/png, in a chooser titled "Resultado".
                    File shareFile= new File(ruta);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Resultado");
                    startActivity(Intent.createChooser(shareIntent, "Resultado"));
                    pulsado=false;
                }

            }, 6 * 50);
        }
    }

    @OnClick(R.id.iv_home)
    public void home(View v)
    {

        // Same single-tap guard as the other screens; finish removes the result screen after
        // MainActivity starts.
        if (!pulsado) {
            pulsado = true;
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back press goes to ADpps with MainActivity as the target, and the default finish is
        // skipped.
        ADpps.onBackPressed(this, MainActivity.class, null);
    }


}
