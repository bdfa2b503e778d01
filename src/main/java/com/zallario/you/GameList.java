/*
 * Menu of two games. onCreate labels the buttons from the static data.g1name and data.g2name, and
 * each click handler starts the game activity with url and orien extras copied from the matching
 * static data fields.
 */
package com.zallario.you;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class GameList extends AppCompatActivity {

    Button game1;
    Button game2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);

        game1 = (Button) findViewById(R.id.game1);
        game2 = (Button) findViewById(R.id.game2);

        game1.setText(data.g1name);
        game2.setText(data.g2name);

    }

    /**
     * The values are read at click time, so a change to data after onCreate reaches the intent but
     * not the button labels set there.
     */
    public void game1(View view) {

        Intent intent = new Intent(GameList.this,game.class);
        intent.putExtra("url", data.g1url);
        intent.putExtra("orien", data.g1or);
        startActivity(intent);

    }

    public void game2(View view) {

        Intent intent = new Intent(GameList.this,game.class);
        intent.putExtra("url", data.g2url);
        intent.putExtra("orien", data.g2or);
        startActivity(intent);


    }
}
