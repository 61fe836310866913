/*
 * Binds group 2 to GroupLevels: position 0 is stage 11, so Group_2_5 at position 4 is stage 15.
 */
package com.prironor.alpha.Group2;

import com.prironor.alpha.GroupLevels;

/**
 * The screen of group 2: stages 11 to 20.
 */
public class Levels_2 extends GroupLevels {

    public Levels_2() {
        super(11, Group_2_1.class, Group_2_2.class, Group_2_3.class, Group_2_4.class, Group_2_5.class,
                Group_2_6.class, Group_2_7.class, Group_2_8.class, Group_2_9.class, Group_2_10.class);
    }
}
