/*
 * Runs each job end to end in a fresh game process, scripting keys, clicks and game events and
 * checking the draw, sound, particle and state lines the game prints. Each test has its own
 * temporary folder, so settings never pass between tests, while two runs in one folder show what a
 * saved setting does at the next start.
 */
package com.example;

import static com.example.Game.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 4 to 10 and 12 to 30: each as a user does it, from the start. */
public class JobsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Tabs sit at x 280 and y 165 to 240 in steps of 25; feature rows are clicked at x 400 from y
     * 170 in steps of 25, so y 220 is row 2.
     */
    private static final String FUNCS = click(280, 165), HUD = click(280, 190), VISUALS = click(280, 215), CHAT = click(280, 240);

    private String run(String script) throws Exception { return Game.run(folder.getRoot(), script); }
    private static String last(List<String> values) { return values.get(values.size() - 1); }

    @Test public void featureTogglesReachTheirFeatures() throws Exception {
        // Functions row 2 turns the TNT timer off, HUD row 0 the FPS widget off and visuals row 4
        // no-weather on; tnt 80 would otherwise read 4.0s, 80 ticks at 0.05 s.
        String out = run(OPEN + click(400, 220) + HUD + click(400, 170) + VISUALS + click(400, 270) + "frame\n" + CLOSE + "tnt 80\nweather 1 1\nframe");
        has(out, row(4, "ON"));
        assertFalse(out, out.contains("4.0s") || out.contains("FPS:"));
        assertEquals("0.0", last(field(out, "rain")));
    }

    @Test public void colourSliderSetsTheHueOfTrailsAndTitleScreen() throws Exception {
        // The slider turns the trail from the default 0.0 1.0 1.0 to 1.0 0.0 0.0; the second run,
        // same folder, never joining, shows the saved hue on the title screen as #FF0000.
        has(run(OPEN + VISUALS + click(367, 325) + CLOSE + "press 87\ntick"), "particle entity_effect 0.0 65.0 0.2 1.0 0.0 0.0");
        assertTrue(run("frame").contains(" #FF0000 "));
    }

    @Test public void featureBindTogglesOncePerPressAndDeleteRemovesIt() throws Exception {
        // Hit sound starts on; the first K press after closing turns it off, so the first attack
        // is silent, and the second turns it on again, so only the second attack plays the anvil.
        String out = run(OPEN + rightClick(400, 170) + click(600, 158) + key(75) + "frame\n" + click(600, 158) + key(261) + "frame\n"
            + click(600, 158) + key(75) + CLOSE + "press 75\ntick\nrelease 75\ntick\ndown 0\nup 0\npress 75\ntick\nrelease 75\ntick\ndown 0\nup 0");
        has(out, "text 592 154 #FFFFFF Bind: K");
        has(out, "text 592 154 #FFFFFF Bind: NONE");
        assertEquals(1, count(out, "sound block.anvil.land 1.0 1.0"));

        // In the same folder, J goes to HUD row 1, the helmet widget, and L to row 2, the Speed
        // widget; two of the three frames after closing show both, so they are hidden in exactly
        // one.
        out = run("join\narmor 3 helmet 50 250\neffect Speed 1250\n" + REOPEN + HUD + rightClick(400, 195) + click(600, 158) + key(74)
            + rightClick(400, 220) + click(600, 158) + key(76) + CLOSE + "press 74\npress 76\nframe\nrelease 74\nrelease 76\ntick\npress 74\npress 76\nframe");
        assertEquals(2, count(out, "item helmet 5 40"));
        assertEquals(2, count(out, "text 150 5 #FFFFFF Speed 1:02"));
    }

    @Test public void sidePanelOptions() throws Exception {
        String out = run(OPEN + rightClick(400, 170) + click(600, 192) + CLOSE + "down 0\nup 0\n"
            + REOPEN + rightClick(400, 170) + click(600, 212) + CLOSE + "down 0\nup 0\nfall 1\ndown 0\nup 0\n"
            + REOPEN + HUD + rightClick(400, 195) + click(600, 192) + CLOSE + "hold sword 10 100\nframe");
        assertEquals(2, count(out, "sound entity.experience_orb.pickup 1.0 1.0"));
        assertFalse(out, out.contains("item sword"));
    }

    @Test public void clearRemovesEveryFeatureBind() throws Exception {
        // Clear drops the default binds with the new K: C (67) no longer zooms, so fov stays 70,
        // and key 342 no longer starts freelook, so no perspective line prints.
        String out = run(OPEN + rightClick(400, 170) + click(600, 158) + key(75) + click(280, 300) + CLOSE + "frame\npress 67\nframe\npress 342\ntick");
        assertFalse(out, out.contains("[K]") || out.contains("\nperspective "));
        assertEquals("70", last(field(out, "fov")));
    }

    @Test public void chatBindSendsItsCommandAtMostOnceASecond() throws Exception {
        String out = run(OPEN + CHAT + click(380, 170) + "type /home\n" + click(380, 193) + key(72) + "frame\n" + CLOSE
            + "press 72\ntick\ntick\nwait 1100\ntick\nrelease 72\n" + REOPEN + CHAT + click(380, 218) + "frame");
        assertEquals(1, count(out, "text 372 214 #FFFFFF [X] H | /home"));
        assertEquals(2, count(out, "chat /home"));
    }

    @Test public void hudEditorMovesHidesAndScalesWidgetsAndKeepsTheLayout() throws Exception {
        File dir = folder.getRoot();
        // Dragging from 10,8 to 110,108 moves the FPS widget 100 each way, from 5,5 to a green 80
        // by 10 box at 105,105; a right click hides the armor widget (red) and scroll 2 grows the
        // potions box to 96 by 60.
        String out = Game.run(dir, OPEN + click(280, 325) + "mouse 10 8\ndown 0\nmouse 110 108\nframe\nup 0\n" + rightClick(10, 50)
            + "mouse 160 10\nscroll 2\nframe\npress 256\npress 256\nwait 200\nframe");
        has(out, "fill 105 105 185 115 #6000FF00");
        has(out, "fill 5 40 23 115 #60FF0000");
        has(out, "fill 150 5 246 65 #6000FF00");

        out = Game.run(dir, "join\narmor 3 helmet 50 250\nframe");
        has(out, "text 105 105 #FFFFFF FPS: 0 | 0ms");
        assertFalse(out, out.contains("item helmet"));
    }

    @Test public void fpsAndPingWidget() throws Exception {
        assertTrue(run("join\nping 42\nframe\nwait 1100\nframe").matches("(?s).*\ntext 5 5 #FFFFFF FPS: [1-9]\\d* \\| 42ms\n.*"));
    }

    @Test public void armorAndSwordWidgets() throws Exception {
        // Slot 3 draws at y 40 and slot 0 at y 94, 18 per slot; bars sit 15 below, 12 wide for the
        // helmet, fitting 16 × (250 − 50) / 250 = 12.8 rounded down, and 16 for undamaged boots.
        String out = run("join\narmor 3 helmet 50 250\narmor 0 boots 0 100\nhold sword 10 100\nframe");
        has(out, "item helmet 5 40");
        has(out, "fill 5 55 17 56 #FF00FF00");
        has(out, "item boots 5 94");
        has(out, "fill 5 109 21 110 #FF00FF00");
        has(out, "item sword 30 40");
    }

    @Test public void potionsWidget() throws Exception {
        // 1250 ticks at 20 a second is 62.5 s, shown as 1:02.
        has(run("join\neffect Speed 1250\nframe"), "text 150 5 #FFFFFF Speed 1:02");
    }

    @Test public void keystrokesWidget() throws Exception {
        String out = run(OPEN + HUD + click(400, 270) + CLOSE + "press 87\ndown 0\nframe");
        has(out, "fill 172 80 192 100 #66FFFFFF");
        has(out, "fill 150 102 170 122 #66000000");
        has(out, "fill 150 124 181 144 #66FFFFFF");
        has(out, "fill 183 124 214 144 #66000000");
    }

    @Test public void bindsWidget() throws Exception {
        config(folder.getRoot(), "{\"featureBinds\": {\"Звук урона\": 75, \"Freelook\": 342, \"Зум\": 67}, "
            + "\"chatBinds\": [{\"command\": \"/home\", \"keyCode\": 72, \"keyName\": \"H\"}]}");
        String out = run("join\nframe");
        has(out, "text 5 150 #FFFFFF Hit Sound [K]");
        has(out, "text 5 160 #AAAAAA /home [H]");
        assertFalse(out, out.contains("Freelook [") || out.contains("Зум"));
    }

    @Test public void toggleSprint() throws Exception {
        // Sprint stays off while key 340 (L-SHIFT, as RulesTest names it) is held with W and comes
        // on at the first tick after its release; the first value is the closing frame's.
        List<String> sprinting = field(run(OPEN + click(400, 195) + CLOSE + "press 340\npress 87\ntick\nframe\nrelease 340\ntick\nframe"), "sprinting");
        assertEquals("[false, false, true]", sprinting.toString());
    }

    @Test public void fullBright() throws Exception {
        String out = run(OPEN + VISUALS + click(400, 170) + CLOSE + "tick\nframe\n" + REOPEN + VISUALS + click(400, 170) + CLOSE + "tick\nframe");
        assertTrue(field(out, "gamma").contains("100.0"));
        assertEquals("1.0", last(field(out, "gamma")));
    }

    @Test public void trailsWhileMoving() throws Exception {
        String out = run("join\npress 87\ntick\nrelease 87\ntick\ntick");
        has(out, "particle entity_effect 0.0 65.0 0.2 0.0 1.0 1.0");
        assertEquals(1, out.split("\nparticle entity_effect").length - 1);
    }

    @Test public void zoomWhileCIsHeld() throws Exception {
        // Zoom factor 4, implied by StartTest's first zoomed fov of 28 (70 / 2.5), makes the held
        // frames divide by 2.5, 3.25, 3.625, so the third gives about 19.3; after release the
        // 2.625 gap halves each frame and snaps to 1 on the ninth. Functions row 3 then turns zoom
        // off, so C leaves fov at 70.
        String out = run("join\npress 67\nframe\nframe\nframe\nrelease 67\nframe\nframe\nframe\nframe\nframe\nframe\nframe\nframe\nframe\nframe\n"
            + REOPEN + click(400, 245) + CLOSE + "press 67\nframe\nframe");
        List<String> fov = field(out, "fov");
        assertTrue(fov.toString(), Double.parseDouble(fov.get(2)) < 20);
        assertEquals("[70, 70, 70, 70]", fov.subList(fov.size() - 4, fov.size()).toString());
    }

    @Test public void freelookTurnsTheCameraAndNotThePlayer() throws Exception {
        String out = run("join\npress 342\ntick\nlook 100 0\nframe\nrelease 342\ntick\nframe");
        has(out, "perspective THIRD_PERSON_BACK");
        has(out, "perspective FIRST_PERSON");
        assertEquals("[15/0, 0/0]", field(out, "camera").toString());
    }

    @Test public void hitSound() throws Exception {
        String out = run("join\ndown 0\nup 0\n" + REOPEN + click(400, 170) + CLOSE + "down 0\nup 0");
        assertEquals(1, count(out, "sound block.anvil.land 1.0 1.0"));
        has(out, "particle crit 0.0 65.0 2.0 0.0 0.1 0.0");
    }

    @Test public void tntTimerLabelAndColours() throws Exception {
        // Colour follows time left: #55FF55 down to 2.1s, #FFAA00 from 2.0s to 1.1s, #FF5555 from
        // 1.0s; functions row 2 then turns the timer off, so tnt 80 shows no 4.0s.
        String out = run("join\ntnt 82\nframe\ntick 20\nframe\ntick\nframe\ntick 9\nframe\ntick\nframe\n" + REOPEN + click(400, 220) + CLOSE + "tnt 80\nframe");
        has(out, "text 2.3 1.48 #55FF55 4.1s");
        has(out, "text 2.3 1.48 #55FF55 2.1s");
        has(out, "text 2.3 1.48 #FFAA00 2.0s");
        has(out, "text 2.3 1.48 #FFAA00 1.1s");
        has(out, "text 2.3 1.48 #FF5555 1.0s");
        assertFalse(out, out.contains("4.0s"));
    }

    @Test public void noWeather() throws Exception {
        String out = run("join\nweather 1 1\nframe\n" + REOPEN + VISUALS + click(400, 270) + CLOSE + "frame");
        assertEquals("1.0", field(out, "rain").get(0));
        assertEquals("1.0", field(out, "thunder").get(0));
        assertEquals("0.0", last(field(out, "rain")));
        assertEquals("0.0", last(field(out, "thunder")));
    }

    @Test public void lowFire() throws Exception {
        String out = run("join\nfire on\nframe\n" + REOPEN + VISUALS + click(400, 295) + CLOSE + "frame");
        has(out, "fire -0.3");
        has(out, "fire 0.0");
    }

    @Test public void hideVanillaPotions() throws Exception {
        String out = run("join\neffect Speed 100\nframe\n" + REOPEN + HUD + rightClick(400, 220) + click(600, 192) + CLOSE + "frame");
        assertEquals(1, count(out, "effects-overlay 1"));
    }

    @Test public void blockOutline() throws Exception {
        has(run("join\nframe"), "outline 0.0 0.0 0.0 0.5");
    }

    @Test public void skyColor() throws Exception {
        String toggle = REOPEN + VISUALS + click(400, 220) + CLOSE + "frame\n";
        assertEquals("[#000000, #00FFFF, #00FFFF, #000000, #000000]", field(run("join\nframe\n" + toggle + toggle), "sky").toString());
    }

    @Test public void visualDay() throws Exception {
        String toggle = REOPEN + VISUALS + click(400, 245) + CLOSE + "frame\n";
        String out = run("join\nframe\n" + toggle + toggle);
        // While visual day is on, time reads 6000 and the sky #78A7FF; once off, the world's own
        // time, 18004, shows, having kept running under the override.
        assertEquals("[18000, 6000, 6000, 18004, 18004]", field(out, "time").toString());
        assertEquals("#78A7FF", field(out, "sky").get(2));
    }

    @Test public void russianLabelsAndKeyNames() throws Exception {
        String out = run("lang ru_ru\n" + OPEN + rightClick(400, 270) + "frame");
        has(out, "text 287 160 #5555FF ФУНКЦИИ");
        has(out, row(0, "ВКЛ"));
        has(out, "text 592 154 #FFFFFF Бинд: L-ALT");
    }
}
