/*
 * Opens a start screen with a banner ad, a text field and nine image buttons, and each button
 * leads to Main2Activity. Before starting that activity, each click handler stores a site address
 * through setName1 and, except for the text-field button, a colour string through setName2 on the
 * Glva application object. The Intents carry no extras, so the Glva object is the only place these
 * values are passed on, and each click writes them before calling startActivity.
 */
package com.torrotia.ff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    EditText editText;

    /**
     * Each button except the first is tied to one fixed site address; the first uses whatever is
     * typed in editText.
     */
    ImageButton imageButton, imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8;
    /**
     * The app-wide Glva instance, which is kept across activities and carries the chosen address
     * and colour to Main2Activity.
     */
    Glva glva;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner ad loads on its own, and the buttons below do not depend on it.
        AdView mAdView = findViewById(R.id.adView11);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
        editText = findViewById(R.id.editText2);
        imageButton = findViewById(R.id.imageButton);
        imageButton1 = findViewById(R.id.imageButton1);
        imageButton2 = findViewById(R.id.imageButton2);
        imageButton3 = findViewById(R.id.imageButton3);
        imageButton4 = findViewById(R.id.imageButton4);
        imageButton5 = findViewById(R.id.imageButton5);
        imageButton6 = findViewById(R.id.imageButton6);
        imageButton7 = findViewById(R.id.imageButton7);
        imageButton8 = findViewById(R.id.imageButton8);

        // The cast only works if the manifest names Glva as the application class; otherwise it
        // throws ClassCastException here, before any listener is set.
        glva = (Glva) getApplicationContext();

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the Editable into a String, so an empty field gives "".
                // setName2 is not called, so this path does not change the colour value.
                glva.setName1(editText.getText() + "");
                Intent intent1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent1);
            }
        });

        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every fixed-site button passes the same colour "#3b5998" and differs only in the
                // address.
                glva.setName1("m.facebook.com");
                glva.setName2("#3b5998");
                Intent intent1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent1);
            }
        });

        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                glva.setName1("www.instagram.com");
                glva.setName2("#3b5998");
                Intent intent1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent1);
            }
        });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                glva.setName1("m.twitter.com");
                glva.setName2("#3b5998");
                Intent intent1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent1);
            }
        });
        imageButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                glva.setName1("0.freebasics.com");
                glva.setName2("#3b5998");
                Intent intent1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent1);
            }
        });
        imageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                glva.setName1("www.reddit.com");
                glva.setName2("#3b5998");
                Intent intent1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent1);
            }
        });
        imageButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                glva.setName1("m.vk.com");
                glva.setName2("#3b5998");
                Intent intent1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent1);
            }
        });
        imageButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                glva.setName1("www.yahoo.com");
                glva.setName2("#3b5998");
                Intent intent1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent1);
            }
        });
        imageButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the address before startActivity, like the other handlers, so the value is
                // already stored when Main2Activity starts.
                glva.setName1("d.facebook.com");
                glva.setName2("#3b5998");
                Intent intent1 = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent1);
            }
        });


    }
}
