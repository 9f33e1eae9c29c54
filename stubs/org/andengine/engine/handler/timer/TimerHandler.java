// Stand-in for AndEngine's TimerHandler: calls its callback once, when its seconds have passed.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float timerSeconds;
    private final ITimerCallback timerCallback;
    private float secondsElapsed;
    private boolean callbackTriggered;

    public TimerHandler(float timerSeconds, ITimerCallback timerCallback) {
        this.timerSeconds = timerSeconds;
        this.timerCallback = timerCallback;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        if (!callbackTriggered) {
            this.secondsElapsed += secondsElapsed;
            if (this.secondsElapsed >= timerSeconds) {
                callbackTriggered = true;
                timerCallback.onTimePassed(this);
            }
        }
    }
}
