/*
 * Binds group 3 to GroupLevels with first stage 21; the ten classes follow grid order, position 0
 * first.
 */
package com.prironor.alpha.Group3;

import com.prironor.alpha.GroupLevels;

/**
 * The screen of group 3: stages 21 to 30.
 */
public class Levels_3 extends GroupLevels {

    public Levels_3() {
        super(21, Group_3_1.class, Group_3_2.class, Group_3_3.class, Group_3_4.class, Group_3_5.class,
                Group_3_6.class, Group_3_7.class, Group_3_8.class, Group_3_9.class, Group_3_10.class);
    }
}
