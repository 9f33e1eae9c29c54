// Stand-in for AndEngine's IGameInterface: the callbacks through which a game builds itself.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * AndEngine's interface also has pause, resume and destroy callbacks, which this stub leaves out.
 */
public interface IGameInterface {
    EngineOptions onCreateEngineOptions();

    void onCreateResources(OnCreateResourcesCallback onCreateResourcesCallback);

    void onCreateScene(OnCreateSceneCallback onCreateSceneCallback);

    void onPopulateScene(Scene scene, OnPopulateSceneCallback onPopulateSceneCallback);

    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene scene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}
