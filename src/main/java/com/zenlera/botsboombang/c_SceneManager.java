/*
 * Runs scenes as a state machine stepped by p_OnUpdate. In state 3 it preloads the current scene
 * if that scene implements c_OnPreload, moving to state 0; otherwise it enters the scene at once.
 * State 0 enters the scene on the next update. Entering registers the scene with the event
 * manager, calls p_OnEnter and moves to state 1, where the fader is brought to the front and faded
 * in once. In state 2 it waits for the fader to finish, then leaves the scene, swaps in
 * m_nextScene and returns to state 3.
 */
package com.zenlera.botsboombang;

class c_SceneManager implements c_Updateable,c_StateMachine,c_FileChanged,c_Component{
    c_Fadable m_fader;
    c_StringMap3 m_scenes;
    c_SceneInterface m_currentScene;
    int m_state;
    c_EventManagerInterface m_eventManager;
    boolean m_reloadScene;
    c_SceneInterface m_nextScene;
    boolean m_startFading;
    public c_SceneManager(){
        m_fader=null;
        m_scenes=null;
        m_currentScene=null;
        m_state=0;
        m_eventManager=null;
        m_reloadScene=false;
        m_nextScene=null;
        m_startFading=false;
    }
    /**
     * The first scene added becomes the current one. p_Init must have created m_scenes before this
     * runs.
     */
    public final void p_Add3(String t_sceneName,c_SceneInterface t_scene){
        if(m_scenes.p_IsEmpty()){
            m_currentScene=t_scene;
        }
        t_scene.p_SetName(t_sceneName);
        t_scene.p_SetSceneManager((this));
        m_scenes.p_Set6(t_sceneName,t_scene);
    }
    public final void p_Init(){
        m_state=3;
        m_scenes=(new c_StringMap3()).m_StringMap_new();
    }
    public final c_SceneManager m_SceneManager_new(){
        p_Init();
        return this;
    }
    /**
     * The outgoing scene gets p_OnLeave and is deregistered before m_currentScene is replaced.
     * Returning to state 3 restarts the preload-or-enter sequence for the new scene.
     */
    public final void p_SwitchScenes(){
        m_currentScene.p_OnLeave();
        if(m_eventManager!=null){
            m_eventManager.p_RemoveComponent(m_currentScene);
        }
        m_currentScene=m_nextScene;
        m_state=3;
    }
    public final void p_DoEnterScene(){
        m_startFading=true;
        if(m_eventManager!=null){
            m_eventManager.p_RegisterComponent(m_currentScene,"",127);
        }
        m_currentScene.p_OnEnter();
        // If the state became 2 during p_OnEnter it is kept, so the pending switch still runs.
        if(m_state!=2){
            m_state=1;
        }
    }
    public final void p_OnUpdate(float t_delta){
        // A reload leaves and deregisters the current scene, then the state 3 path preloads or
        // enters the same scene again.
        if(m_reloadScene){
            m_reloadScene=false;
            m_nextScene=m_currentScene;
            p_SwitchScenes();
        }
        if(m_currentScene==null){
            bb_std_lang.error("No active scene found!");
        }
        int t_1=m_state;
        if(t_1==3){
            if(bb_std_lang.as(c_OnPreload.class,m_currentScene)!=null){
                m_state=0;
                bb_std_lang.as(c_OnPreload.class,m_currentScene).p_OnPreload();
            }else{
                p_DoEnterScene();
            }
        }else{
            if(t_1==0){
                p_DoEnterScene();
            }else{
                if(t_1==1){
                    // m_startFading is set on every enter and cleared here, so the fade-in starts
                    // once per entry. With no fader the flag simply stays set.
                    if(m_startFading && m_fader!=null){
                        m_startFading=false;
                        m_eventManager.p_ComponentToFront(m_fader);
                        m_fader.p_FadeIn();
                    }
                }else{
                    if(t_1==2){
                        // With no fader, the switch happens on the first update in state 2.
                        if(m_fader!=null){
                            if(m_fader.p_IsFinished()){
                                p_SwitchScenes();
                            }
                        }else{
                            p_SwitchScenes();
                        }
                    }
                }
            }
        }
    }
}
