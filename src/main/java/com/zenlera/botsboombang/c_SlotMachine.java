/*
 * Runs the slot-machine overlay. The constructor loads shared images and picks the wheel layout
 * from the user's slot state. Dragging the arm down its full 270 units starts a spin, which uses
 * up one free spin. Each update turns the wheel and drives a two-phase finger/bounce stop in
 * p_RenderWheel, which is drawn through the post-render hook on the "Korpus" slot together with
 * the multiplier reel. Once both wheel and reel have stopped, p_OnUpdate pays the landed slot
 * times the multiplier into the user profile and saves it. Closing plays "moveOut", whose
 * completion marks the actor destroyed.
 */
package com.zenlera.botsboombang;

class c_SlotMachine extends c_SpineActor implements c_SpineEntityCallback, c_Destroyable, c_IOnTouchHit, c_Draggable, c_PostSlotRenderable
{
	static c_Image m_wirbel;
	static c_Image m_slots;
	static c_Image m_multipliers;

	public final c_SlotMachine m_SlotMachine_new() {
		super.m_SpineActor_new("gfx/slotmachine/slotmachine");
		// The images are static and shared, so they load only for the first machine created;
		// m_wirbel is the guard for all five.
		if (m_wirbel == null) {
			m_wirbel = bb_graphics.g_LoadImage(bb_constants2.g_RESPATH + "gfx/slotmachine/wirbel.png", 1, 1);
			m_multiplier = bb_graphics.g_LoadImage(bb_constants2.g_RESPATH + "gfx/slotmachine/multiplier.png", 1, 1);
			m_multiline = bb_graphics.g_LoadImage(bb_constants2.g_RESPATH + "gfx/slotmachine/multiline.png", 1, 1);
			m_slots = bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH + "gfx/slotmachine/slots.png", 300, 300, 7, 1);
			m_multipliers = bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH + "gfx/slotmachine/multipliers.png", 300, 220, 4, 1);
		}
		m_spineEntity.p_SetCallback(this);
		m_spineEntity.p_SetPosition(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth / 2.0f, c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight / 2.0f);
		m_spineEntity.p_SetScale2(2.0f);
		p_PlayAnimation("moveIn", false);
		p_SetSpeed(0.8f);
		m_armWorldPos = m_spineEntity.p_GetBonePosition("arm", true);
		// Makes Spine call p_OnPostRenderSlot, which draws the wheel and multiplier reel on top of
		// the machine body.
		m_spineEntity.p_GetSlot("Korpus").m_postRender = this;
		// A nonzero value stops the pulsing of c_SlotMachineButton.
		c_UserProfile.m_currentUser.m_slotmachineHighlighted = 1;
		// The highest set slotState index decides the layout. If none of indices 1 to 4 is 1, the
		// static m_slotContent keeps whatever it held before.
		if (c_UserProfile.m_currentUser.m_slotState[4] == 1) {
			m_slotContent = new int[]{0, 1, 0, 2, 6, 3, 0, 4, 0, 5};
		} else if (c_UserProfile.m_currentUser.m_slotState[3] == 1) {
			m_slotContent = new int[]{0, 1, 0, 2, 0, 3, 0, 5, 0, 6};
		} else if (c_UserProfile.m_currentUser.m_slotState[2] == 1) {
			m_slotContent = new int[]{0, 1, 0, 2, 0, 5, 0, 5, 0, 6};
		} else if (c_UserProfile.m_currentUser.m_slotState[1] == 1) {
			m_slotContent = new int[]{0, 1, 0, 5, 0, 1, 0, 5, 0, 6};
		}
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_WHEEL_MOVE_IN, 1.0f, 0.0f, -1);
		c_AfterglowSoundManager.m_GetInstance().p_PlayWheelMusic();
		return this;
	}
	@Override
	public final void p_OnSpineEntityEvent(c_SpineEntity spineEntity, final String eventName, int intValue, float floatValue, final String stringValue) {
	}
	@Override
	public final void p_OnSpineEntityAnimationComplete(c_SpineEntity spineEntity, final String animationName) {
		if (animationName.compareTo("moveIn") == 0) {
			p_SetSpeed(1.0f);
			p_PlayAnimation("idle", true);
			// Read again because the arm bone has moved to its resting place by the end of
			// "moveIn"; drag offsets are measured from this point.
			m_armWorldPos = m_spineEntity.p_GetBonePosition("arm", true);
			if (bb_std_lang.as(c_ProgressMap.class, m_scene.m_overlay) != null) {
				bb_std_lang.as(c_ProgressMap.class, m_scene.m_overlay).m_destroyed = true;
			}
		} else if (animationName.compareTo("moveOut") == 0) {
			m_destroyed = true;
		}
	}
	boolean m_destroyed = false;
	@Override
	public final boolean p_IsDestroyed() {
		return m_destroyed;
	}
	@Override
	public final void p_OnDestroy() {
		m_scene.m_slotmachine = null;
		c_AfterglowSoundManager.m_GetInstance().p_StopWheelMusic();
	}
	c_SceneGame m_scene = null;
	float[] m_armWorldPos = bb_std_lang.emptyFloatArray;
	float m_darken = 0.0f;
	/**
	 * Wheel layout: each entry is a frame index in m_slots. 0 is an empty slot, 1 to 4 add to the
	 * matching slotCount entry, 5 adds to slotCount[0] and 6 adds free spins.
	 */
	static int[] m_slotContent;
	float m_wirbelRotation = 0.0f;
	boolean m_wheelIsFinished = false;
	float m_multiplierSpeed = 0.0f;
	int m_lastSlot = -1;
	int m_multiplierFactor = 0;
	boolean m_wheelIsRotating = false;
	float m_wheelRotationSpeed = 0.0f;
	float m_wheelRotation = 0.0f;
	float m_boneRotation = 0.0f;
	boolean m_moveOut = false;
	float m_darkenStep = 0.05f;
	boolean m_drag = false;
	float m_deltaPositionY = 0.0f;
	boolean m_wheelForAndBack = false;
	float m_wheelRotationSpeedDecrease = 0.0f;
	boolean m_wheelSlowDown = false;
	float m_multiplierPos = 0.0f;
	@Override
	public final void p_OnUpdate(float delta) {
		m_wirbelRotation -= 0.25f;
		if (c_UserProfile.m_currentUser.m_freeSpins > 0) {
			m_spineEntity.p_GetSlot("Plus").p_Attachment().m_Type = 1;
		} else {
			m_spineEntity.p_GetSlot("Plus").p_Attachment().m_Type = 0;
		}
		c_ParticleSystem.m_GetInstance().p_Update3();
		c_MessageSystem.m_Update();
		// Payout waits until both the wheel has settled and the multiplier reel has stopped, so
		// m_multiplierFactor holds its final value.
		if (m_wheelIsFinished && m_multiplierSpeed <= 0.0f) {
			m_wheelIsFinished = false;
			if (m_slotContent[m_lastSlot] != 0) {
				c_MessageSystem.m_CreateImageMessage(m_slots, m_slotContent[m_lastSlot], 1.0f, 50, null, c_AfterglowSoundManager.m_WHEEL_WON_1);
				int frame = 0;
				if (m_multiplierFactor == 1) {
					frame = 0;
				} else if (m_multiplierFactor == 2) {
					frame = 1;
				} else if (m_multiplierFactor == 3) {
					frame = 2;
				} else if (m_multiplierFactor == 10) {
					frame = 3;
				}
				// Factor 1 maps to frame 0, so a multiplier message appears only for factors 2, 3
				// and 10.
				if (frame > 0) {
					c_MessageSystem.m_CreateImageMessage(m_multipliers, frame, 1.0f, 25, null, c_AfterglowSoundManager.m_WHEEL_WON_2);
				}
			}
			if (m_slotContent[m_lastSlot] == 1) {
				c_UserProfile.m_currentUser.m_slotCount[1] += m_multiplierFactor * 1;
			} else if (m_slotContent[m_lastSlot] == 2) {
				c_UserProfile.m_currentUser.m_slotCount[2] += m_multiplierFactor * 1;
			} else if (m_slotContent[m_lastSlot] == 3) {
				c_UserProfile.m_currentUser.m_slotCount[3] += m_multiplierFactor * 1;
			} else if (m_slotContent[m_lastSlot] == 4) {
				c_UserProfile.m_currentUser.m_slotCount[4] += m_multiplierFactor * 1;
			} else if (m_slotContent[m_lastSlot] == 5) {
				c_UserProfile.m_currentUser.m_slotCount[0] += m_multiplierFactor * 1;
			} else if (m_slotContent[m_lastSlot] == 6) {
				c_UserProfile.m_currentUser.m_freeSpins += m_multiplierFactor * 1;
			}
			c_UserProfile.m_Save();
		}
		if (m_wheelIsRotating) {
			p_RotateWheel();
		}
		m_spineEntity.p_SetBoneRotation("Hand", 358.65f - m_boneRotation, true);
		if (!m_moveOut) {
			// At 0.05 per update the dim layer needs 20 updates to go from 0 to fully opaque, and
			// the same to fade out after p_MoveOut.
			if (m_darken < 1.0f) {
				m_darken = bb_math.g_Clamp2(m_darken + m_darkenStep, 0.0f, 1.0f);
			}
		}
		if (m_moveOut) {
			if (m_darken > 0.0f) {
				m_darken = bb_math.g_Clamp2(m_darken - m_darkenStep, 0.0f, 1.0f);
			}
		}
		// The arm springs back after release by halving the offset each update and snapping below
		// 10. From 200 it goes 100, 50, 25, 12.5, then 6.25 becomes 0.
		if (!m_drag && m_deltaPositionY > 0.0f) {
			m_deltaPositionY /= 2.0f;
			if (m_deltaPositionY < 10.0f) {
				m_deltaPositionY = 0.0f;
			}
			m_spineEntity.p_SetBonePosition("arm", m_armWorldPos[0], m_armWorldPos[1] + m_deltaPositionY, true);
		}
		super.p_OnUpdate(delta);
	}
	public final void p_RotateWheel() {
		// m_wheelRotation itself is not wrapped; p_RenderWheel takes each slot angle modulo 360.
		m_wheelRotation += (m_wheelRotationSpeed % 360.0f);
		m_wirbelRotation -= bb_math.g_Abs2(m_wheelRotationSpeed) * 0.5f;

	}
	/**
	 * Halves the finger bend each call. Once it is below 1 it snaps to 0, and outside the bounce
	 * phase it clears m_lastSlot so the next slot reaching the pointer counts as new and plays the
	 * bing.
	 */
	public final void p_FlipFingerBack() {
		m_boneRotation /= 2.0f;
		if (m_boneRotation < 1.0f) {
			m_boneRotation = 0.0f;
			if (!m_wheelForAndBack) {

				m_lastSlot = -1;
			}
		}
	}
	public final void p_OnWheelFinished() {
		m_wheelIsRotating = false;
		m_wheelIsFinished = true;
	}
	public final void p_RenderWheel() {
		for (int i = 0; i <= bb_std_lang.length(m_slotContent) - 1; i = i + 1) {
			// Slots are spaced evenly (36 degrees apart with 10 entries) on a radius-480 circle.
			// The 205 to 235 degree pointer window is narrower than that spacing, so at most one
			// slot is in it at a time.
			final float rotation = ((360.0f / bb_std_lang.length(m_slotContent)) * i + m_wheelRotation) % 360.0f;
			bb_graphics.g_DrawImage(m_slots, (float)Math.sin(bb_std_lang.D2R * rotation) * 480.0f, (float)Math.cos(bb_std_lang.D2R * rotation) * 480.0f, m_slotContent[i]);

			// Phase one: the finger bends by how far the slot has entered the window (0 to 30
			// degrees), and the speed drops by the random decrement on every frame a slot is in
			// the window.
			if (m_wheelIsRotating && !m_wheelForAndBack && rotation > 205.0f && rotation < 235.0f) {
				if (m_wheelRotationSpeed > 0.0f) {
					m_boneRotation = rotation - 205.0f;
				} else {
					p_FlipFingerBack();
				}
				m_wheelRotationSpeed -= m_wheelRotationSpeedDecrease;
				// Slot hit
				if (m_lastSlot != i && !m_wheelForAndBack) {
					c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_BING, 1.0f, 0.0f, -1);
				}
				// When a new slot enters at speed 1.25 or less, the bounce phase starts and this
				// slot becomes the one the wheel settles on.
				if (m_lastSlot != i && m_wheelRotationSpeed <= 1.25f) {
					m_wheelForAndBack = true;

				}
				m_lastSlot = i;
			} else if (m_wheelIsRotating && m_wheelForAndBack && m_lastSlot == i && (rotation < 205.0f || rotation > 235.0f)) {
				p_FlipFingerBack();
				m_wheelRotationSpeed *= -1.0f;
			} else if (m_wheelIsRotating && m_wheelForAndBack && m_lastSlot == i) {
				p_FlipFingerBack();
				if (m_wheelSlowDown) {
					if (bb_math.g_Abs2(m_wheelRotationSpeed) > 0.02f) {
						m_wheelRotationSpeed *= 0.92f;
					}
					if (bb_math.g_Abs2(m_wheelRotationSpeed) <= 0.05f) {
						m_wheelRotationSpeed = 0.0f;
						p_OnWheelFinished();
					}
				} else {
					// Speed decays by 2% per frame to 0.2. Slow-down starts only when the chosen
					// slot is near the window centre (215 to 225), and then 8% decay per frame
					// brings it to 0.05 or less, where the wheel stops.
					if (bb_math.g_Abs2(m_wheelRotationSpeed) > 0.2f) {
						m_wheelRotationSpeed *= 0.98f;
					}
					if (bb_math.g_Abs2(m_wheelRotationSpeed) <= 0.2f && rotation > 215.0f && rotation < 225.0f) {
						p_PlayAnimation("idle", true);
						m_wheelSlowDown = true;
						if (m_slotContent[m_lastSlot] == 0) {
							c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_WHEEL_LOST, 1.0f, 0.0f, -1);
						}
					}
				}
			} else if (m_wheelIsRotating && !m_wheelForAndBack && m_lastSlot == i) {
				p_FlipFingerBack();
			}
		}
	}
	static c_Image m_multiplier;
	static c_Image m_multiline;
	static int[] m_multiplierSlot;
	public final void p_RenderMultiplier() {
		// One reel cycle is 100 units per entry; with four entries the position wraps at 400.
		final int modVal = bb_std_lang.length(m_multiplierSlot) * 2 * 50;
		// The reel only decelerates once the wheel enters its bounce phase, so both tend to stop
		// together.
		if (m_wheelForAndBack) {
			m_multiplierSpeed *= 0.95f;
			if (m_multiplierSpeed < 0.05f) {
				m_multiplierSpeed = 0.0f;
			}
		}
		m_multiplierPos += m_multiplierSpeed;
		if (m_multiplierPos > modVal) {
			m_multiplierPos -= modVal;
		}
		c_MatrixHelper.m_SetScissorRelative(-88.0f, 219.0f, 140.0f, 213.0f);
		// Three copies of the entries are laid out 100 apart so the clipped window stays filled
		// across the wrap; rows outside y 15 to 470 are skipped.
		for (int i = 0; i <= bb_std_lang.length(m_multiplierSlot) * 3 - 1; i = i + 1) {
			final float y = (i * 100 - 77 - (m_multiplierPos % modVal));
			if (y < 15.0f) {
				continue;
			}
			if (y > 470.0f) {
				continue;
			}
			int frame = 0;
			if (m_multiplierSlot[(i % bb_std_lang.length(m_multiplierSlot))] == 1) {
				frame = 0;
			} else if (m_multiplierSlot[(i % bb_std_lang.length(m_multiplierSlot))] == 2) {
				frame = 1;
			} else if (m_multiplierSlot[(i % bb_std_lang.length(m_multiplierSlot))] == 3) {
				frame = 2;
			} else if (m_multiplierSlot[(i % bb_std_lang.length(m_multiplierSlot))] == 10) {
				frame = 3;
			}
			final float scale = 0.4f;
			bb_graphics.g_DrawImage2(m_multipliers, 0.0f, y, 0.0f, scale, scale, frame);
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
			bb_graphics.g_DrawImage(m_multiline, 6.0f, 50.0f + y, 0);
		}
		c_MatrixHelper.m_ResetScissor(bb_std_lang.emptyFloatArray);
		bb_graphics.g_DrawImage(m_multiplier, 0.0f, 322.0f, 0);
		// The current factor is the entry at offset 450 from the reel position, e.g. with four
		// entries, position 150 gives (600/100) % 4 = 2. It is recomputed on every render.
		int index = (int)((m_multiplierPos + 450.0f) / 100.0f) % bb_std_lang.length(m_multiplierSlot);
		m_multiplierFactor = m_multiplierSlot[index];
	}
	@Override
	public final void p_OnPostRenderSlot(c_SpineSlot slot) {
		final float[] pos = m_spineEntity.p_GetSlotPosition("Korpus", true);
		if (slot.m_Data.m_Name.compareTo("Korpus") == 0) {
			bb_graphics.g_PushMatrix();
			// Offsets are relative to the body slot's world position, so the wheel and reel follow
			// the body during the move animations.
			bb_graphics.g_Translate(pos[0] - 26.0f, pos[1] + 93.0f);
			bb_graphics.g_Scale(0.88f, 0.88f);
			p_RenderWheel();
			bb_graphics.g_PopMatrix();
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(pos[0] - 530.0f, pos[1] + 22.0f);
			bb_graphics.g_Scale(2.0f, 2.0f);
			p_RenderMultiplier();
			bb_graphics.g_PopMatrix();
		}
	}
	public final void p_Darken() {
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		final float alpha = bb_math.g_Clamp2(m_darken, 0.0f, 1.0f);
		bb_graphics.g_SetAlpha(alpha);
		bb_graphics.g_DrawRect(0.0f, 0.0f, c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth, c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_PushMatrix();
		// Draws the rotating swirl in blend mode 1 at half the dim alpha, then restores blend 0
		// and full alpha.
		bb_graphics.g_SetBlend(1);
		bb_graphics.g_SetAlpha(0.5f * alpha);
		bb_graphics.g_Translate(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth / 2.0f, c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight / 2.0f);
		bb_graphics.g_Rotate(m_wirbelRotation);
		bb_graphics.g_Scale(4.5f, 4.5f);
		bb_graphics.g_DrawImage(m_wirbel, 0.0f, 0.0f, 0);
		bb_graphics.g_SetBlend(0);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_PopMatrix();
	}
	public final void p_DrawWithShadow(final String txt, final float x, final float y) {
		final float[] color = bb_graphics.g_GetColor();
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		c_GameFonts.m_GetInstance().m_headline.p_Draw2(txt, x + 6.0f, y + 6.0f, true, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(color[0], color[1], color[2]);
		c_GameFonts.m_GetInstance().m_headline.p_Draw2(txt, x, y, true, 0.0f, 0.0f);
	}
	@Override
	public final void p_OnRender() {
		// The pulse advances one degree every 15 ms, so the "Plus" bone's scale swings between
		// 0.95 and 1.25 over about 5.4 seconds.
		final float scale = 1.1f + ((float)Math.sin(bb_std_lang.D2R * (bb_app.g_Millisecs() / 15)) * 0.15f);
		m_spineEntity.p_GetBone("Plus").m_ScaleX = scale;
		m_spineEntity.p_GetBone("Plus").m_ScaleY = scale;
		// Without a message, the dim layer goes under the machine. With a message it is drawn over
		// the machine, and the message is rendered on top last.
		if (c_MessageSystem.m_currentMessage == null) {
			p_Darken();
		}
		super.p_OnRender();
		if (c_UserProfile.m_currentUser.m_freeSpins > 0) {
			final float[] pos = m_spineEntity.p_GetSlotPosition("Plus", true);
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(pos[0], pos[1]);
			bb_graphics.g_Scale(2.0f, 2.0f);
			bb_graphics.g_SetColor(255.0f, 252.0f, 184.0f);
			p_DrawWithShadow(String.valueOf(c_UserProfile.m_currentUser.m_freeSpins), 0.0f, 0.0f);
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
			bb_graphics.g_PopMatrix();
		}
		if (c_MessageSystem.m_currentMessage != null) {
			p_Darken();
		}
		c_ParticleSystem.m_GetInstance().p_Render2(0);
		c_MessageSystem.m_Render();
	}
	public final void p_MoveOut() {
		m_scene.p_OpenProgressMap();
		bb_std_lang.as(c_ProgressMap.class, m_scene.m_overlay).p_StartIdle();
		// Keeps the machine in front of the progress map it just opened while "moveOut" plays.
		m_scene.m_sceneManager.m_eventManager.p_ComponentToFront(this);
		m_moveOut = true;
		p_PlayAnimation("moveOut", false);
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_WHEEL_MOVE_OUT, 1.0f, 0.0f, -1);
	}
	public final void p_BuyMoreSpins() {
		c_GameData.m_GetInstance().m_paymentService.p_GetProduct("extraspins").p_Purchase();
	}
	@Override
	public final void p_OnTouchHit(c_TouchEvent touchEvent) {
		if (m_overSlot == m_spineEntity.p_GetSlot("x")) {
			p_MoveOut();
		}
		// "Plus" only buys spins when none are left; otherwise it shows the spin count.
		if (m_overSlot == m_spineEntity.p_GetSlot("Plus") && c_UserProfile.m_currentUser.m_freeSpins <= 0) {
			p_BuyMoreSpins();
		}
	}
	@Override
	public final void p_OnDragStart(c_TouchEvent touchEvent) {
		// A drag can start only on the arm, while the wheel is idle and no message is showing.
		if (m_overSlot == m_spineEntity.p_GetSlot("arm") && !m_wheelIsRotating && c_MessageSystem.m_currentMessage == null) {
			m_drag = true;
			m_deltaPositionY = 0.0f;
		}
	}
	@Override
	public final void p_OnDrag(c_TouchEvent touchEvent) {
		if (m_drag) {
			m_deltaPositionY = bb_math.g_Clamp2(m_deltaPositionY + touchEvent.m_delta.m_y, 0.0f, 270.0f);
			m_spineEntity.p_SetBonePosition("arm", m_armWorldPos[0], m_armWorldPos[1] + m_deltaPositionY, true);
		}
	}
	public final void p_StartWheel() {
		if (c_UserProfile.m_currentUser.m_freeSpins > 0) {
			c_UserProfile.m_currentUser.m_freeSpins--;
			c_UserProfile.m_Save();
			m_wheelIsRotating = true;
			// The start speed is 5.5 plus a random amount up to 2, and the per-frame loss in the
			// pointer window is between 0.01 and 0.03. A lower start or a larger loss makes the
			// bounce phase come sooner.
			m_wheelRotationSpeed = 5.5f + bb_random.g_Rnd3(2.0f);
			m_wheelForAndBack = false;
			m_wheelRotationSpeedDecrease = bb_random.g_Rnd2(0.01f, 0.03f);
			m_wheelSlowDown = false;
			m_multiplierSpeed = 16.0f;
			m_wheelIsFinished = false;
			p_PlayAnimation("spin", true);
		} else {
			p_BuyMoreSpins();
		}
	}
	@Override
	public final void p_OnDragStop(c_TouchEvent touchEvent) {
		if (m_drag) {
			m_drag = false;
			// Resets the bone's local position; p_OnUpdate then animates the spring-back from
			// m_deltaPositionY.
			m_spineEntity.p_SetBonePosition("arm", 0.0f, 0.0f, false);
			// Only a pull to the full clamp limit of 270 starts a spin; a shorter pull just
			// springs back.
			if (m_deltaPositionY >= 270.0f) {
				p_StartWheel();
			}
		}
	}
}
