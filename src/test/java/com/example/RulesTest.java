/*
 * Checks the rules behind the jobs with short scripts, mostly seeding the settings file through
 * Game.config: the chat cooldown shared by all chat binds, one toggle per key press, the menu
 * ignoring clicks while animating, key names, and the HUD editor's hit test and scale floor.
 */
package com.example;

import static com.example.Game.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules the jobs rest on. */
public class RulesTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test public void oneChatCommandASecondAcrossAllChatBinds() throws Exception {
        File dir = folder.getRoot();
        config(dir, "{\"chatBinds\": [{\"command\": \"/a\", \"keyCode\": 72, \"keyName\": \"H\"}, {\"command\": \"/b\", \"keyCode\": 74, \"keyName\": \"J\"}]}");
        // H and J go down on one tick, yet only one command goes out then and one more after the
        // wait: two, not four.
        String out = run(dir, "join\npress 72\npress 74\ntick\ntick\nwait 1100\ntick");
        assertEquals(2, out.split("\nchat ").length - 1);
    }

    @Test public void featureBindTogglesOnTheTickItsKeyGoesDownOnly() throws Exception {
        File dir = folder.getRoot();
        config(dir, "{\"featureBinds\": {\"Звук урона\": 75}}");
        // K held over two ticks toggles hit sound once, to off, so the attack is silent.
        String out = run(dir, "join\npress 75\ntick\ntick\ndown 0\nup 0");
        assertEquals(0, count(out, "sound block.anvil.land 1.0 1.0"));
    }

    @Test public void menuIgnoresClicksWhileOpeningAndClosing() throws Exception {
        String out = run(folder.getRoot(), "join\n" + key(344) + "tick\n" + click(400, 170) + "wait 200\nframe\n"
            + "press 256\n" + click(400, 170) + "wait 200\nframe\n" + REOPEN + "frame");
        assertEquals(2, count(out, row(0, "ON")));
        assertEquals(0, count(out, row(0, "OFF")));
    }

    @Test public void keyNames() throws Exception {
        File dir = folder.getRoot();
        has(run(dir, OPEN + rightClick(400, 170) + "frame"), "text 592 154 #FFFFFF Bind: NONE");

        config(dir, "{\"featureBinds\": {\"Звук урона\": 344, \"TNT Таймер\": 340, \"Трейлы\": 32}}");
        String out = run(dir, "lang ru_ru\njoin\nframe");
        for (String bind : new String[] {"Звук урона [R-SHIFT]", "TNT Таймер [L-SHIFT]", "Трейлы [SPACE]"})
            assertTrue(bind + out, out.contains(" #FFFFFF " + bind + "\n"));
    }

    @Test public void hudEditorHitsScaledWidgetsAndKeepsScaleAboveAFloor() throws Exception {
        // The right click at 240,60 hits the potions widget only as scaled up by scroll 2; scroll
        // -10 over the keystrokes widget still leaves a 19 by 19 box.
        String out = run(folder.getRoot(), OPEN + click(280, 325) + "mouse 160 10\nscroll 2\n" + rightClick(240, 60) + "mouse 160 90\nscroll -10\nframe");
        has(out, "fill 150 5 246 65 #60FF0000");
        has(out, "fill 150 80 169 99 #6000FF00");
    }
}
