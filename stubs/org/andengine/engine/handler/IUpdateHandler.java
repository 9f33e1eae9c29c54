// Stand-in for AndEngine's IUpdateHandler: called by the engine once a frame.
package org.andengine.engine.handler;

/**
 * Has no reset(), unlike AndEngine's IUpdateHandler.
 */
public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);
}
