/*
 * Wraps a sprite as a scene node whose alpha, rotation, zoom, position, frame and color can be
 * read and written through the integer codes 0 to 9, which tweens use to animate it. Most
 * constructors create or take the sprite and then run p_Init, which builds the bounding box, its
 * scale vector and the timeline map; m_Actor_new6 skips p_Init, so those fields stay null.
 * ScaleTo, MoveTo and Animate each build a started timeline and store it in m_timelines under a
 * fixed key. p_OnUpdate advances and prunes those timelines, then updates the sprite's updateable
 * children.
 */
package com.zenlera.botsboombang;

class c_Actor extends c_BaseNode implements c_Updateable, c_Tweenable, c_Renderable, c_Shape, c_Debuggable {

	/**
	 * Source of every value, render and bound; p_Init raises an error if it is still null.
	 */
	c_Sprite m_sprite = null;
	/**
	 * Timelines keyed by kind: 2 for scaling, 3 for frame animation, 5 for movement.
	 */
	c_IntMap4 m_timelines = null;
	/**
	 * When true, p_IsPointInside returns false whatever the point.
	 */
	boolean m_ignoreEvents = false;
	/**
	 * Multiplier on the texture-based box size and handle offset; p_Init sets it to 1,1.
	 */
	c_Vector2D m_boundingBoxScale = null;
	c_Rect m_boundingBox = null;
	
	/**
	 * Tweens codes 2 and 3 (zoom x and y) from their current values to the targets, and returns
	 * the tween so the caller can adjust it.
	 */
	public final c_Tween p_ScaleTo(float t_zoomX, float t_zoomY, int t_pauseInFrames) {
	
		// animate zoom
		c_Timeline t_animation = new c_Timeline().m_Timeline_new();
		c_Tween t_tween = new c_Tween().m_Tween_new();
		t_tween.p_Add2(this, 2).p_FromCurrentValue().p_ToValue(t_zoomX);
		t_tween.p_Add2(this, 3).p_FromCurrentValue().p_ToValue(t_zoomY);
	
		// A delay of zero or less adds no pause, so the tween starts at once.
		if (t_pauseInFrames > 0) {
			t_animation.p_PauseInFrames(t_pauseInFrames);
		}
		t_animation.p_Push24(t_tween);
		t_animation.p_Start();
		
		// set animation
		m_timelines.p_Set15(2, t_animation);
	
		// return tween
		return t_tween;
	}
	
	/**
	 * The actor reports the sprite's parent, not one kept on the node itself.
	 */
	public final c_BaseNode p_GetParent() {
	
		// return sprite parent
		return m_sprite.p_GetParent();
	}
	
	/**
	 * Size is texture size times absolute zoom times box scale, and the corner is the position
	 * minus the handle scaled the same way. Abs keeps the size positive for mirrored sprites.
	 * Example: width 64, zoom -2, scale 0.5 gives width 64; handle 32 at x 100 gives corner 100 -
	 * 32*2*0.5 = 68.
	 */
	public final void p_UpdateBoundingBox() {
		m_boundingBox.m_size.m_x = m_sprite.m_texture.p_Width() * bb_math.g_Abs2(m_sprite.m_zoom.m_x) * m_boundingBoxScale.m_x;
		m_boundingBox.m_size.m_y = m_sprite.m_texture.p_Height() * bb_math.g_Abs2(m_sprite.m_zoom.m_y) * m_boundingBoxScale.m_y;
		m_boundingBox.m_point.m_x = m_sprite.m_position.m_x - m_sprite.m_texture.p_HandleX() * bb_math.g_Abs2(m_sprite.m_zoom.m_x) * m_boundingBoxScale.m_x;
		m_boundingBox.m_point.m_y = m_sprite.m_position.m_y - m_sprite.m_texture.p_HandleY() * bb_math.g_Abs2(m_sprite.m_zoom.m_y) * m_boundingBoxScale.m_y;
	}
	
	public boolean p_IsPointInside(float t_x, float t_y) {

		boolean inside = false;
		
		// Ignored or hidden actors never hit, and the box is only recomputed when a test is made.
		if ((m_ignoreEvents == false) && (m_sprite.m_visible)) {
			p_UpdateBoundingBox();
			
			inside = m_boundingBox.p_IsPointInside(t_x, t_y);
		}
		
		return inside;
	}
	
	/**
	 * Maps codes 0 to 9 to alpha, rotation, zoom x/y, position x/y, frame and color r/g/b; any
	 * other code yields 0. Color channels are converted to float.
	 */
	public final float p_GetValue(int t_type) {

		// get value of varios types
		int valueType = t_type;
		
		if (valueType == 0) {
			return m_sprite.m_alpha;
		} else if (valueType == 1) {
			return m_sprite.m_rotation;
		} else if (valueType == 2) {
			return m_sprite.m_zoom.m_x;
		} else if (valueType == 3) {
			return m_sprite.m_zoom.m_y;
		} else if (valueType == 4) {
			return m_sprite.m_position.m_x;
		} else if (valueType == 5) {
			return m_sprite.m_position.m_y;
		} else if (valueType == 6) {
			return m_sprite.m_frame;
		} else if (valueType == 7) {
			return (float)m_sprite.m_color.m_r;
		} else if (valueType == 8) {
			return (float)m_sprite.m_color.m_g;
		} else if (valueType == 9) {
			return (float)m_sprite.m_color.m_b;
		}
	
		// unknown type
		return 0.0f;
	}
	
	public void p_OnRender() {

		// start profiling
		bb_profiler.g_Profile("Actor OnRender");
		
		// render sprite
		m_sprite.p_OnRender();
		
		// end profiling
		bb_profiler.g_Done();
	}
	
	/**
	 * Advances each timeline by delta and drops finished ones in the same pass, then updates only
	 * those sprite children that implement c_Updateable.
	 */
	public void p_OnUpdate(float t_delta) {

		// update all timelines (animations)
		c_NodeEnumerator t_ = m_timelines.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_Node27 t_timeline = t_.p_NextObject();
			t_timeline.p_Value().p_OnUpdate(t_delta);

			// remove finished timelines
			if (t_timeline.p_Value().p_IsFinished()) {
				m_timelines.p_Remove16(t_timeline.p_Key());
			}
		}
		
		{
			c_Enumerator11 childEnum = m_sprite.m_childs.p_ObjectEnumerator();
			while(childEnum.p_HasNext()) {
				c_BaseNode t_n = childEnum.p_NextObject();
	
				// is the current node an updatable - then also update it
				
				// cast it
				if (bb_std_lang.as(c_Updateable.class, t_n) != null) {
					// and update it
					bb_std_lang.as(c_Updateable.class, t_n).p_OnUpdate(t_delta);
				}
			}
		}
	}
	
	/**
	 * Calls Start on each timeline currently in the map.
	 */
	public void p_StartAnimation() {

		// start all timelines
		c_ValueEnumerator t_ = m_timelines.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_Timeline t_timeline = t_.p_NextObject();
			t_timeline.p_Start();
		}
	}
	
	/**
	 * Needs m_sprite set first; the rect and scale vector must exist before p_UpdateBoundingBox,
	 * which reads both.
	 */
	public final void p_Init() {
	
		// do checks
		if (m_sprite == null) {
			bb_std_lang.error("No sprite set!");
		}
		
		// create rect
		m_boundingBox = new c_Rect().m_Rect_new2();
	
		// create bounding box scale vector
		m_boundingBoxScale = new c_Vector2D().m_Vector2D_new(1.0f, 1.0f);
	
		// update rect
		p_UpdateBoundingBox();
		
		// init timeline
		m_timelines = new c_IntMap4().m_IntMap_new();
	}
	
	public final c_Actor m_Actor_new(c_Sprite t_sprite) {
		super.m_BaseNode_new();
	
		// store references
		this.m_sprite = t_sprite;
	
		// init actor
		p_Init();
	
		return this;
	}
	
	/**
	 * Builds a sprite sliced into frameCount frames of the given size.
	 */
	public final c_Actor m_Actor_new2(String t_path, int t_frameWidth, int t_frameHeight, int t_frameCount) {
		super.m_BaseNode_new();
	
		// create more then one frame
		this.m_sprite = new c_Sprite().m_Sprite_new(t_path, t_frameWidth, t_frameHeight, t_frameCount);
	
		// init actor
		p_Init();
	
		return this;
	}
	
	public final c_Actor m_Actor_new3(String t_path) {
		super.m_BaseNode_new();
	
		// create one frame
		this.m_sprite = new c_Sprite().m_Sprite_new2(t_path);
	
		// init actor
		p_Init();
	
		return this;
	}
	
	public final c_Actor m_Actor_new4(c_Image t_img) {
		super.m_BaseNode_new();
	
		// create actor with one frame
		this.m_sprite = new c_Sprite().m_Sprite_new4(t_img);
	
		// init actor
		p_Init();
	
		return this;
	}
	
	public final c_Actor m_Actor_new5(c_Image[] t_img) {
		super.m_BaseNode_new();
	
		// create actor with more then one frame
		this.m_sprite = new c_Sprite().m_Sprite_new3(t_img);
	
		// init actor
		p_Init();
	
		return this;
	}
	
	/**
	 * Leaves sprite, box and timelines null; a caller must set the sprite and run p_Init before
	 * use.
	 */
	public final c_Actor m_Actor_new6() {
		super.m_BaseNode_new();
		return this;
	}
	
	/**
	 * Tweens codes 4 and 5 (position), attaches this actor under the "actor" data key, and stores
	 * the timeline under key 5.
	 */
	public final c_Tween p_MoveTo(float t_x, float t_y, int t_pauseInFrames) {
	
		// animate position
		c_Timeline t_animation = new c_Timeline().m_Timeline_new();
		c_Tween t_tween = new c_Tween().m_Tween_new();
		t_tween.p_Add2(this, 4).p_FromCurrentValue().p_ToValue(t_x);
		t_tween.p_Add2(this, 5).p_FromCurrentValue().p_ToValue(t_y);
		t_tween.p_SetData("actor", this);
	
		if (t_pauseInFrames > 0) {
			t_animation.p_PauseInFrames(t_pauseInFrames);
		}
	
		t_animation.p_Push24(t_tween);
		t_animation.p_Start();
		
		// set animation
		m_timelines.p_Set15(5, t_animation);
	
		// return tween
		return t_tween;
	}
	
	/**
	 * Adds 0.999 to the end frame so the tween covers the whole last frame, e.g. 3.0 to 3.999 for
	 * end 3, without reaching the next whole frame. Looping passes -1, and the timeline is stored
	 * under key 3.
	 */
	public final c_Tween p_Animate(float t_startFrame, float t_endFrame, boolean t_loop) {
	
		// animate frame
		c_Timeline t_frameAnimation = new c_Timeline().m_Timeline_new();
		c_Tween t_tween = new c_Tween().m_Tween_new();
		t_tween.p_Add2(this, 6).p_FromValue(t_startFrame).p_ToValue(0.999f + t_endFrame);
		t_frameAnimation.p_Push24(t_tween);
	
		// repeat forever
		if (t_loop) {
			t_frameAnimation.p_Loop(-1);
		}
	
		t_frameAnimation.p_Start();
		m_timelines.p_Set15(3, t_frameAnimation);
	
		// return new tween
		return t_tween;
	}
	
	/**
	 * Sets the position directly, with no tween.
	 */
	public final void p_Set13(float t_x, float t_y) {
		m_sprite.m_position.m_x = t_x;
		m_sprite.m_position.m_y = t_y;
	}
	
	/**
	 * Uses signed zoom, unlike the bounding box, so a mirrored sprite gives a negative width: 64
	 * at zoom 1.5 gives 96, at -1 gives -64.
	 */
	public final int p_GetWidth() {
		return (int)(m_sprite.m_texture.p_Width() * m_sprite.m_zoom.m_x);
	}
	
	/**
	 * Same codes as p_GetValue; color values are truncated, e.g. 127.9 becomes 127, and unknown
	 * codes change nothing.
	 */
	public final void p_SetValue(int t_type, float t_val) {
	
		// set various values
		int setType = t_type;
		
		if (setType == 0) {
			m_sprite.m_alpha = t_val;
		} else if (setType == 1) {
			m_sprite.m_rotation = t_val;
		} else if (setType == 2) {
			m_sprite.m_zoom.m_x = t_val;
		} else if (setType == 3) {
			m_sprite.m_zoom.m_y = t_val;
		} else if (setType == 4) {
			m_sprite.m_position.m_x = t_val;
		} else if (setType == 5) {
			m_sprite.m_position.m_y = t_val;
		} else if (setType == 6) {
			m_sprite.m_frame = t_val;
		} else if (setType == 7) {
			m_sprite.m_color.m_r = (int)t_val;
		} else if (setType == 8) {
			m_sprite.m_color.m_g = (int)t_val;
		} else if (setType == 9) {
			m_sprite.m_color.m_b = (int)t_val;
		}
	}
}
