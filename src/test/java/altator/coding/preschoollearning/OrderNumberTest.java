package altator.coding.preschoollearning;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class OrderNumberTest extends AppTest {

    private static final int[] CHOICES = {R.id.sengone, R.id.sengtwo, R.id.sengthree, R.id.sengfour, R.id.sengfive,
            R.id.sengsix, R.id.sengseven, R.id.sengeight, R.id.sengnine, R.id.sengten};

    @Test
    public void pickingTheVoicedItemShowsThePairAndMovesOnToTheEnd() {
        for (String action : new String[] {"number", "letter", "engfurnit", "arfurnit"}) {
            OrderNumber game = start(OrderNumber.class, action);
            for (int round = 0; round < 10; round++) {
                Letters voiced = game.numbers.get(round);
                assertEquals(action, voiced.getLetterAud(), lastSound());
                showing(game, CHOICES, voiced.getLetterImage(), true).performClick();
                assertEquals(voiced.getLetterImage(), imageOf(game.findViewById(R.id.ansone)));
                assertEquals(voiced.getExample_1(), imageOf(game.findViewById(R.id.ansoneimg)));
                assertEquals(View.GONE, game.findViewById(R.id.sengone).getVisibility());
                playOut();
            }
            assertEquals(R.raw.finishgamesound, lastSound());
            assertReplays(game, R.id.finishgame, action);
        }
    }

    @Test
    public void aWrongPickBuzzesAndVoicesTheItemAgain() {
        OrderNumber game = start(OrderNumber.class, "number");
        Letters voiced = game.numbers.get(0);
        showing(game, CHOICES, voiced.getLetterImage(), false).performClick();
        assertEquals(R.raw.wronganswer, lastSound());
        playOut();
        assertEquals(voiced.getLetterAud(), lastSound());
        assertEquals(0, game.count);
        assertEquals(View.GONE, game.findViewById(R.id.ansone).getVisibility());
    }
}
