/*
 * Start screen that sends the child to one of four sections, each button starting one screen. Both
 * lesson buttons open the same HomeActivity and differ only in the "action" extra, which chooses
 * between the Arabic and the English menu there.
 */
package altator.coding.preschoollearning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen: Arabic lessons, English lessons, painting and the IQ test.
 */
public class MainActivity extends AppCompatActivity {

    private Button learn_ar, learn_eng, paint_main, iq_test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four ids looked up below must exist in activity_main, or findViewById returns null
        // and setting the click listener fails.
        setContentView(R.layout.activity_main);

        learn_ar = findViewById(R.id.learn_ar);
        learn_eng = findViewById(R.id.learn_eng);
        paint_main = findViewById(R.id.paint_main);
        iq_test = findViewById(R.id.iq_test);

        learn_ar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, HomeActivity.class);
                // HomeActivityTest starts HomeActivity with exactly "learn_ar" and "learn_eng", so
                // these strings must stay as they are.
                myIntent.putExtra("action", "learn_ar");
                startActivity(myIntent);
            }
        });
        learn_eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, HomeActivity.class);
                myIntent.putExtra("action", "learn_eng");
                startActivity(myIntent);
            }
        });
        paint_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Painting and the IQ test are started without any extra.
                startActivity(new Intent(MainActivity.this, PaintMain.class));
            }
        });
        iq_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, IQActivity.class));
            }
        });
    }
}
