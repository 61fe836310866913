/*
 * Plays single stages through their letter buttons. Letters build the input word, and a complete
 * answer fills the next empty slot with an animation and clears the input. The saved level rises
 * only once every answer of the stage is found. The tests also cover the input length limit, the
 * clear button, hint words and the back key.
 */
package com.prironor.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prironor.alpha.Group1.Group_1_1;
import com.prironor.alpha.Group1.Group_1_3;
import com.prironor.alpha.Group2.Group_2_1;
import com.prironor.alpha.Group2.Group_2_5;
import com.prironor.alpha.Group3.Group_3_1;

import org.junit.Test;

/** Playing a stage and leaving it. */
public class StageTest extends AppTest {

    @Test
    public void lettersBuildTheWordAndAFoundAnswerFillsItsSlot() {
        Group_1_1 stage = open(Group_1_1.class);
        assertEquals("ي", text(stage, R.id.alpha1));
        assertEquals("ع", text(stage, R.id.alpha2));
        assertEquals("ن", text(stage, R.id.alpha3));

        // One letter is not an answer yet, so it stays in the input.
        type(stage, "ع");
        assertEquals("ع", text(stage, R.id.writeword));
        type(stage, "ن");
        assertEquals("عن", text(stage, R.id.word1));
        assertEquals("", text(stage, R.id.writeword));
        // word1 animates when it is filled and word2 stays empty, so each answer fills exactly one
        // slot.
        assertNotNull(stage.findViewById(R.id.word1).getAnimation());
        assertEquals("", text(stage, R.id.word2));
    }

    @Test
    public void aFoundWordScoresOnlyOnce() {
        saveLevel("1");
        Group_1_1 stage = open(Group_1_1.class);
        type(stage, "عن");
        // A repeated answer is not matched again: it stays in the input instead of clearing, and
        // it scores nothing.
        type(stage, "عن");
        assertEquals("عن", text(stage, R.id.writeword));
        stage.findViewById(R.id.delet).performClick();
        type(stage, "ين");
        // Two of the stage's three answers still leave level 1; the third, عين, moves it to 2.
        assertEquals("1", savedLevel());
        type(stage, "عين");
        assertEquals("2", savedLevel());
    }

    @Test
    public void inputLongerThanTheLongestAnswerIsCleared() {
        // The longest answers have 3, 4 and 5 letters in the three groups. Input of that length
        // stays, and one more letter clears it.
        Object[][] stages = {{Group_1_1.class, "ييي"}, {Group_2_1.class, "شششش"}, {Group_3_1.class, "ددددد"}};
        for (Object[] row : stages) {
            @SuppressWarnings("unchecked")
            Activity stage = open((Class<Activity>) row[0]);
            String longest = (String) row[1];
            type(stage, longest);
            assertEquals(longest, text(stage, R.id.writeword));
            type(stage, longest.substring(0, 1));
            assertEquals("", text(stage, R.id.writeword));
        }
    }

    @Test
    public void deletClearsOnlyTheInput() {
        Group_1_1 stage = open(Group_1_1.class);
        // عن is found and cleared, which leaves only ي in the input for the clear button to drop.
        type(stage, "عني");
        stage.findViewById(R.id.delet).performClick();
        assertEquals("", text(stage, R.id.writeword));
        assertEquals("عن", text(stage, R.id.word1));
    }

    @Test
    public void aHintWordShowsItsToastAndFillsNothing() {
        Group_1_3 stage = open(Group_1_3.class);
        // A hint word raises its toast but keeps the input and fills no slot.
        type(stage, "لم");
        assertEquals("أحسنت , لكن ابحث عن كلمه أخرى", customToastText());
        assertEquals("لم", text(stage, R.id.writeword));
        for (int slot : new int[]{R.id.word1, R.id.word2, R.id.word3}) {
            assertEquals("", text(stage, slot));
        }
    }

    @Test
    public void backOpensTheStageGrid() {
        Group_2_5 stage = open(Group_2_5.class);
        stage.onBackPressed();
        assertOpened(stage, Gridview.class);
        assertTrue(stage.isFinishing());
    }
}
