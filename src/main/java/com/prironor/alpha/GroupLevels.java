/*
 * Builds one group's grid. onCreate reads the saved level once, makes a name and a drawable id per
 * stage, and gives them to CustomerAdapterForAll with nothing marked solved. A tap compares that
 * level with first plus the position, then either opens the stage and closes the grid or shows the
 * level in a toast.
 */
package com.prironor.alpha;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

/**
 * The screen of one group's stages, shared by Levels_1, Levels_2 and Levels_3. It shows them in the
 * stage grid's layout and cells, and opens a stage by the stage grid's rule: only once the saved
 * level has reached the stage's number.
 */
public abstract class GroupLevels extends AppCompatActivity {
    final int first;
    final Class<?>[] stages;
    SharedPreferences shrdpref;
    String level = "";

    /**
     * first is the number of the group's first stage; stages are its screens, in order.
     */
    protected GroupLevels(int first, Class<?>... stages) {
        this.first = first;
        this.stages = stages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview);

        shrdpref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // Read only here, so taps test the level saved before this screen was created; it must
        // parse as an integer.
        level = shrdpref.getString("level", "");

        String[] names = new String[stages.length];
        int[] images = new int[stages.length];
        for (int n = 0; n < stages.length; n++) {
            names[n] = "المرحلة " + (first + n);
            // For first 11 and n 0 this looks up drawable a11; getIdentifier returns 0 if no such
            // drawable exists.
            images[n] = getResources().getIdentifier("a" + (first + n), "drawable", getPackageName());
        }
        GridView gv = (GridView) findViewById(R.id.gridView1);
        gv.setAdapter(new CustomerAdapterForAll(this, names, images, new int[0]));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // In Levels_2 with level 16, position 5 gives 16 >= 16 and opens Group_2_6, while
                // position 6 needs 17 and shows the toast.
                if (Integer.parseInt(level) >= first + position) {
                    Intent i = new Intent(GroupLevels.this, stages[position]);
                    startActivity(i);
                    finish();
                } else {
                    Toast.makeText(GroupLevels.this, "انت فى المستوى " + level, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
