/*
 * Shows the login layout; onCreate only inflates it and attaches no behaviour.
 */
package com.example.dell_1.cloud;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_main);
    }
}
