/*
 * Player whose methods do nothing; PlayerManager starts with one as its idle player, so calls on
 * it before any audio is set do nothing.
 */
package agi.app.preview.audio;

import agi.app.cardbuilder.record.Player;

public class NullPlayer implements Player {
    @Override
    public void play() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
    }
}
