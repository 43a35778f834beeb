/*
 * Home screen that turns taps on six views into navigation: five open a web page inside the app
 * and one opens the phone dialer. onCreate sets up the toolbar, starts the ads library and loads a
 * banner, then finds the three layouts and three buttons and registers this activity as the click
 * listener for all of them. onClick dispatches by view id. Each web case first calls
 * ConnectionUtility.checkConnection; if it reports a connection, the page address is passed under
 * the "uri" extra to one of two web view activities, otherwise showAlertDialog explains why
 * nothing opened.
 */
package in.talmeria.classnote;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import in.talmeria.classnote.utility.ConnectionUtility;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout llCkn;
    LinearLayout llRangingCall;
    LinearLayout llAktuErp;
    Button btnResult;
    Button btnAdmit;
    Button btnSyllabus;
    /**
     * Kept as this activity's own instance, so it serves as the context for the connection checks
     * and for the dialog builder.
     */
    private Activity activity=HomeActivity.this;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The ads library is initialised with the app id before the banner request below is sent.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.my_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        llAktuErp = findViewById(R.id.llaktuerp);
        llRangingCall = findViewById(R.id.llrangingcall);
        llCkn = findViewById(R.id.llckn);
        btnResult=findViewById(R.id.btn_result);
        btnAdmit=findViewById(R.id.btn_admit);
        btnSyllabus=findViewById(R.id.btn_syllbus) ;
        // Every clickable view shares one listener, so onClick must tell them apart by view id.
        llAktuErp.setOnClickListener(this);
        llRangingCall.setOnClickListener(this);
        llCkn.setOnClickListener(this);
        btnResult.setOnClickListener(this);
        btnAdmit.setOnClickListener(this);
        btnSyllabus.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        // Ids with no matching case fall out of the switch and the tap does nothing.
        switch (view.getId()) {

            case R.id.llaktuerp:
                // A false result keeps the user on this screen and shows the dialog instead of
                // starting the web view.
                if (ConnectionUtility.checkConnection(activity)) {
                    Intent i = new Intent(HomeActivity.this, WebviewActivity.class);
                    i.putExtra("uri", "https://erp.aktu.ac.in/Login.aspx");
                    startActivity(i);
                    // Each branch ends with its own break, so no case falls through into the next
                    // one.
                    break;
                }
                else{
                    showAlertDialog("No Internet Connection");
                    break;
                }
            case R.id.llrangingcall:
                try {
                    String myNumber = "05222336805";
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", myNumber, null)));
                }
                catch (Exception e) {
                    // no dialer available; ignore the click
                }
                break;

            case R.id.llckn:
                if (ConnectionUtility.checkConnection(activity)) {
                    Intent i = new Intent(HomeActivity.this, WebviewActivity.class);
                    i.putExtra("uri", "https://erp.aktu.ac.in/webpages/Public/Students/CKN/ckn.aspx");
                    startActivity(i);
                    break;
                }
                else{
                    showAlertDialog("No Internet Connection");
                    break;
                }
            case R.id.btn_result:
                if (ConnectionUtility.checkConnection(activity)) {
                    // The result, admit card and syllabus buttons open Webview2Activity, while the
                    // two layouts above open WebviewActivity; all of them use the same "uri" extra
                    // key.
                    Intent i = new Intent(HomeActivity.this, Webview2Activity.class);
                    i.putExtra("uri", "https://erp.aktu.ac.in/WebPages/OneView/OneView.aspx");
                    startActivity(i);
                    break;
                }
                else{
                    showAlertDialog("No Internet Connection");
                    break;
                }
            case R.id.btn_admit:
                if (ConnectionUtility.checkConnection(activity)) {
                    Intent i = new Intent(HomeActivity.this, Webview2Activity.class);
                    i.putExtra("uri", "https://164.100.181.56/WebPages/Public/Examination/PrintAdmitCard.aspx");
                    startActivity(i);
                    break;
                }
                else{
                    showAlertDialog("No Internet Connection");
                    break;
                }
            case R.id.btn_syllbus:
                if (ConnectionUtility.checkConnection(activity)) {
                    Intent i = new Intent(HomeActivity.this, Webview2Activity.class);
                    i.putExtra("uri", "https://aktu.ac.in/syllabus.html");
                    startActivity(i);
                    break;
                }
                else{
                    showAlertDialog("No Internet Connection");
                    break;
                }
        }
    }
    /**
     * Shows msg in a modal dialog, which needs an Activity context to attach its window.
     */
    public void showAlertDialog(String msg){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        // Because the dialog cannot be cancelled, back presses and taps outside it are ignored,
        // and only the Ok button closes it.
        alertDialogBuilder.setMessage(msg).setCancelable(false)
                .setNegativeButton("Ok",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // Cancelling the dialog closes it and leaves the user on the home screen.
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

}
