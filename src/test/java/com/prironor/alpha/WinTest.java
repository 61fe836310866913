/*
 * Wins all thirty stages in order with each stage's own letter buttons and checks what a win does.
 * The level moves from n to n + 1 only after the last answer, and a win toast appears. Two seconds
 * later the next stage opens; the last stage leads to the third group screen instead. STAGES lists
 * each stage class with its answers separated by spaces, in the order they are typed. A second
 * test replays every stage with level 31 saved.
 */
package com.prironor.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.prironor.alpha.Group1.Group_1_1;
import com.prironor.alpha.Group1.Group_1_2;
import com.prironor.alpha.Group1.Group_1_3;
import com.prironor.alpha.Group1.Group_1_4;
import com.prironor.alpha.Group1.Group_1_5;
import com.prironor.alpha.Group1.Group_1_6;
import com.prironor.alpha.Group1.Group_1_7;
import com.prironor.alpha.Group1.Group_1_8;
import com.prironor.alpha.Group1.Group_1_9;
import com.prironor.alpha.Group1.Group_1_10;
import com.prironor.alpha.Group2.Group_2_1;
import com.prironor.alpha.Group2.Group_2_2;
import com.prironor.alpha.Group2.Group_2_3;
import com.prironor.alpha.Group2.Group_2_4;
import com.prironor.alpha.Group2.Group_2_5;
import com.prironor.alpha.Group2.Group_2_6;
import com.prironor.alpha.Group2.Group_2_7;
import com.prironor.alpha.Group2.Group_2_8;
import com.prironor.alpha.Group2.Group_2_9;
import com.prironor.alpha.Group2.Group_2_10;
import com.prironor.alpha.Group3.Group_3_1;
import com.prironor.alpha.Group3.Group_3_2;
import com.prironor.alpha.Group3.Group_3_3;
import com.prironor.alpha.Group3.Group_3_4;
import com.prironor.alpha.Group3.Group_3_5;
import com.prironor.alpha.Group3.Group_3_6;
import com.prironor.alpha.Group3.Group_3_7;
import com.prironor.alpha.Group3.Group_3_8;
import com.prironor.alpha.Group3.Group_3_9;
import com.prironor.alpha.Group3.Group_3_10;
import com.prironor.alpha.Group3.Levels_3;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Every stage can be won with its own letter buttons, and a win leads on. */
public class WinTest extends AppTest {

    /** Each stage in order, with its answers as a player finds them. */
    static final Object[][] STAGES = {
            {Group_1_1.class, "عن ين عين"},
            {Group_1_2.class, "دم مد حد مدح حمد"},
            {Group_1_3.class, "سم مس سلم"},
            {Group_1_4.class, "رف رش شر فر شرف فرش"},
            {Group_1_5.class, "يم من مي مين مني يمن"},
            {Group_1_6.class, "رب بر عرب عبر"},
            {Group_1_7.class, "سد دع عد سعد"},
            {Group_1_8.class, "مد جد دم مجد دمج"},
            {Group_1_9.class, "جد يد جيد"},
            {Group_1_10.class, "رب بر خرب خبر"},
            {Group_2_1.class, "لم ام لا امل مال شمال"},
            {Group_2_2.class, "عبر رعب عرب برق قرب عقرب"},
            {Group_2_3.class, "حر امر رحم رمح حمار احمر"},
            {Group_2_4.class, "رد هم مهر مهد دهر درهم"},
            {Group_2_5.class, "كتب تاب بات كتاب كاتب اكتب"},
            {Group_2_6.class, "اسم سلم لمس سام سلام اسلم"},
            {Group_2_7.class, "ابي نبي ابن ناب بني بيان"},
            {Group_2_8.class, "علم عمل مال عالم لامع عامل"},
            {Group_2_9.class, "سم مخ ميس خمس مسيخ خميس"},
            {Group_2_10.class, "سمو ميس موس وسيم مسيو موسي"},
            {Group_3_1.class, "نار دين راني دنيا دينا دينار"},
            {Group_3_2.class, "عام عاد معاد ماعدا عماد اعدام"},
            {Group_3_3.class, "جنه نجاح اجنه جناح حجه اجنحه"},
            {Group_3_4.class, "ريف شرف شريف اشرف فراش ارشيف"},
            {Group_3_5.class, "نبي بني رنا راني بيان بايرن"},
            {Group_3_6.class, "انا هنا قنا قناه ناقه اناقه"},
            {Group_3_7.class, "ربة درة وردة برود دورة بودرة"},
            {Group_3_8.class, "حر حرف فرح ريف حريف تحريف"},
            {Group_3_9.class, "ميل حمل تحمل حتمي تلميح تحميل"},
            {Group_3_10.class, "حب سحب سبت حبيس حسبي تسبيح"},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void everyStageIsWonSavesTheNextLevelAndOpensTheNextStage() {
        for (int n = 1; n <= STAGES.length; n++) {
            // Each stage is played with its own number saved, as a player reaching it in order
            // would have.
            saveLevel(String.valueOf(n));
            Activity stage = open((Class<Activity>) STAGES[n - 1][0]);
            for (String answer : ((String) STAGES[n - 1][1]).split(" ")) {
                // Checked before each answer, so the level must stay at n until the last answer is
                // typed.
                assertEquals("won before " + answer, String.valueOf(n), savedLevel());
                type(stage, answer);
            }
            assertEquals(String.valueOf(n + 1), savedLevel());
            // The win toast is built on the custom container and has no R.id.text view, which sets
            // it apart from the congratulation toast.
            View toast = ShadowToast.getLatestToast().getView();
            assertEquals(R.id.custom_toast_container, toast.getId());
            assertNull("not the congratulation toast", toast.findViewById(R.id.text));

            // Right after the win nothing has started and the stage is still open, because the
            // move to the next stage waits on the looper.
            assertNull(shadowOf(stage).getNextStartedActivity());
            assertFalse(stage.isFinishing());
            // Counted before the extra click, so a second win toast raised by a click after
            // winning would change the count.
            int toasts = ShadowToast.shownToastCount();
            // The first character of the answer list is the first letter of the first answer, so
            // it is a button on this stage.
            key(stage, ((String) STAGES[n - 1][1]).charAt(0)).performClick();
            assertEquals("won twice", toasts, ShadowToast.shownToastCount());
            // Two seconds of looper time let the delayed start run; after stage 30 it goes to
            // Levels_3 because there is no next stage.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertOpened(stage, n < STAGES.length ? (Class<?>) STAGES[n][0] : Levels_3.class);
            // A second queued start would show up here if the delayed step ran more than once.
            assertNull("opened twice", shadowOf(stage).getNextStartedActivity());
            assertTrue(stage.isFinishing());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void replayingAnEarlierStageKeepsTheLaterLevel() {
        // With 31 saved, winning any earlier stage must not lower the level to that stage's n + 1.
        saveLevel("31");
        for (Object[] replay : STAGES) {
            Activity stage = open((Class<Activity>) replay[0]);
            for (String answer : ((String) replay[1]).split(" ")) {
                type(stage, answer);
            }
            assertEquals(replay[0].toString(), "31", savedLevel());
        }
    }
}
