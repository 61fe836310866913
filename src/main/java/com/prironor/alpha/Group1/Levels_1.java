/*
 * Binds group 1 to GroupLevels: stage numbers start at 1, and grid position n opens the nth class
 * listed.
 */
package com.prironor.alpha.Group1;

import com.prironor.alpha.GroupLevels;

/**
 * The screen of group 1: stages 1 to 10.
 */
public class Levels_1 extends GroupLevels {

    public Levels_1() {
        super(1, Group_1_1.class, Group_1_2.class, Group_1_3.class, Group_1_4.class, Group_1_5.class,
                Group_1_6.class, Group_1_7.class, Group_1_8.class, Group_1_9.class, Group_1_10.class);
    }
}
