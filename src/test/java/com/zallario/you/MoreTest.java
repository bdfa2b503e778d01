package com.zallario.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 16 to 19: share, games, do or die, the menu and the link buttons. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void shareShowsTheMessageAndCopiesIt() {
        Dashboard dashboard = Phone.dashboard(Phone.RUN + "share");
        Phone.click(dashboard, R.id.shareFb);
        share screen = Phone.next(share.class);
        String message = "Join me and earn points: https://store.example/app";
        assertEquals(message, ((EditText) screen.findViewById(R.id.editText4)).getText().toString());
        Phone.click(screen, R.id.copyBtn);
        assertEquals(message, screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void gamesAreNamedFromConfigurationAndOpenTheirPageInTheirOrientation() {
        Dashboard dashboard = Phone.dashboard(Phone.RUN + "games");
        Phone.click(dashboard, R.id.button4);
        GameList list = Phone.next(GameList.class);
        assertEquals("Puzzle", ((Button) list.findViewById(R.id.game1)).getText().toString());
        assertEquals("Racing", ((Button) list.findViewById(R.id.game2)).getText().toString());
        Phone.click(list, R.id.game1);
        game page = Phone.next(game.class);
        assertEquals("https://games.example/puzzle", shadowOf((WebView) page.findViewById(R.id.gameView)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        Phone.click(list, R.id.game2);
        page = Phone.next(game.class);
        assertEquals("https://games.example/racing", shadowOf((WebView) page.findViewById(R.id.gameView)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
    }

    @Test
    public void doOrDieNeedsFiftyPointsThenWinsOrLosesFifty() {
        String id = Phone.RUN + "doordie";
        Dashboard dashboard = Phone.dashboard(id, "balance", "30.0");
        Phone.click(dashboard, R.id.playgame2);
        DoOrDie game = Phone.next(DoOrDie.class);
        assertTrue(Phone.dialog().contains("Notice"));
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());

        dashboard = Phone.dashboard(id, "balance", "3000.0");
        boolean won = false, lost = false;
        for (int round = 0; round < 40 && !(won && lost); round++) {
            game = Robolectric.buildActivity(DoOrDie.class).setup().get();
            boolean rightBox = round % 3 != 0;
            Phone.click(game, (game.firstBox == game.randomNumber) == rightBox ? R.id.button8 : R.id.button9);
            boolean win = Phone.dialog().contains("\u0985\u09ad\u09bf\u09a8\u09a8\u09cd\u09a6\u09a8");
            assertTrue(rightBox || !win);
            double before = Dashboard.Balance;
            Phone.press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(before + (win ? 50 : -50), Dashboard.Balance, 0);
            Phone.awaitValue("Login/" + id + "/balance", String.valueOf(Dashboard.Balance));
            won |= win;
            lost |= !win;
        }
        assertTrue(won && lost);
    }

    static String opened(Dashboard dashboard) {
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        return intent.getAction() == null ? intent.getComponent().getShortClassName() : intent.getDataString();
    }

    @Test
    public void menuAndLinkButtonsOpenTheirPagesAndDialogs() {
        Dashboard dashboard = Phone.dashboard(Phone.RUN + "menu");
        int[] items = {R.id.huma, R.id.fav, R.id.fb, R.id.message, R.id.sup, R.id.rate};
        String[] opens = {".Refferal", ".Payment", data.l8, data.l8, data.l9, data.Earnbal};
        for (int i = 0; i < items.length; i++) {
            shadowOf(dashboard).clickMenuItem(items[i]);
            assertEquals(opens[i], opened(dashboard));
        }
        int[] buttons = {R.id.paymentbtn, R.id.paymentbtn2, R.id.fbgroup2, R.id.fbpage2, R.id.moreapp, R.id.rateUsbtn, R.id.buttonTips};
        opens = new String[]{".Refferal", ".Payment", data.l8, data.l9, data2.l1, data.Earnbal, data2.l11};
        for (int i = 0; i < buttons.length; i++) {
            Phone.click(dashboard, buttons[i]);
            assertEquals(opens[i], opened(dashboard));
        }
        shadowOf(dashboard).clickMenuItem(R.id.tos);
        assertTrue(Phone.dialog().contains("Terms: one account per device."));
        shadowOf(dashboard).clickMenuItem(R.id.con);
        assertTrue(Phone.dialog().contains("Contact: support@mail.example"));
        Phone.click(dashboard, R.id.howto);
        assertTrue(Phone.dialog().contains("Watch ads and play games to earn points."));

        dashboard.onBackPressed();
        assertTrue(Phone.dialog().contains("Are you sure you want to exit?"));
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dashboard.isFinishing());
    }
}
