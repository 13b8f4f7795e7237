/*
 * Tracks per-slot touch or mouse state once per update: position, the previous position, force,
 * and hit, down and up flags. p_OnUpdate must run each frame before any getter is read, because
 * the getters only return what it stored. Hits are edge-detected against the previous frame's down
 * state. Double clicks use m_lastHit timestamps in milliseconds.
 */
package com.zenlera.botsboombang;

class c_MouseController implements c_Updateable
{

	static boolean m_TOUCHDEVICE;
	static int m_touchIndexes;

	c_Vector2D[] m_position = new c_Vector2D[0];
	c_Vector2D[] m_oldPosition = new c_Vector2D[0];
	float[] m_force = bb_std_lang.emptyFloatArray;
	boolean[] m_buttonHit = bb_std_lang.emptyBoolArray;
	boolean[] m_buttonUp = bb_std_lang.emptyBoolArray;
	boolean[] m_buttonDown = bb_std_lang.emptyBoolArray;
	int[] m_lastHit = bb_std_lang.emptyIntArray;
	c_VirtualDisplay m_virtualDisplay = null;
	int m_time = 0;

	public final c_MouseController m_MouseController_new()
	{
		m_TOUCHDEVICE = true;

		// -1 becomes 10 slots; any other value, including the static default 0, is used as is, and
		// 0 gives empty arrays.
		if (m_touchIndexes == -1)
		{
			m_touchIndexes = 10;
		}
		m_position = (c_Vector2D[]) bb_std_lang.resize(m_position, m_touchIndexes, c_Vector2D.class);
		m_oldPosition = (c_Vector2D[]) bb_std_lang.resize(m_oldPosition, m_touchIndexes, c_Vector2D.class);
		m_force = (float[]) bb_std_lang.resize(m_force, m_touchIndexes, float.class);
		m_buttonHit = (boolean[]) bb_std_lang.resize(m_buttonHit, m_touchIndexes, boolean.class);
		m_buttonUp = (boolean[]) bb_std_lang.resize(m_buttonUp, m_touchIndexes, boolean.class);
		m_buttonDown = (boolean[]) bb_std_lang.resize(m_buttonDown, m_touchIndexes, boolean.class);
		m_lastHit = (int[]) bb_std_lang.resize(m_lastHit, m_touchIndexes, int.class);
		for (int i = 0; i <= m_touchIndexes - 1; i = i + 1)
		{
			m_position[i] = c_Vector2D.m_Zero();
			m_oldPosition[i] = c_Vector2D.m_Zero();
		}

		return this;
	}
	@Override
	public final void p_OnUpdate(float f_delta)
	{
		m_time = bb_app.g_Millisecs();

		// Per slot, the previous frame's flags are read before being overwritten, which makes the
		// hit and up flags one-frame edges.
		for (int i = 0; i <= m_touchIndexes - 1; i = i + 1)
		{
			// A hit from the previous update is timestamped now, so m_lastHit marks the frame
			// after the tap.
			if (m_buttonHit[i])
			{
				m_lastHit[i] = m_time;
			}
			m_oldPosition[i].m_x = m_position[i].m_x;
			m_oldPosition[i].m_y = m_position[i].m_y;

			// Touch Input
			int t_x, t_y, t_touchDown;
			if (m_TOUCHDEVICE)
			{
				t_x = (int) bb_input.g_TouchX(i);
				t_y = (int) bb_input.g_TouchY(i);
				t_touchDown = bb_input.g_TouchDown(i);
			}
			else
			{
				// Mouse Input
				t_x = (int) bb_input.g_MouseX();
				t_y = (int) bb_input.g_MouseY();
				t_touchDown = bb_input.g_MouseDown(i);
			}
			// Force is normalised to 0..1 by the device maximum; devices reporting no maximum get
			// 1.0.
			if (bb_input.g_TouchMaximumPossibleForce(i) > 0.0f)
			{
				m_force[i] = bb_input.g_TouchForce(i) / bb_input.g_TouchMaximumPossibleForce(i);
			}
			else
			{
				m_force[i] = 1.0f;
			}
			// Computed before m_buttonDown is updated, so it is true only on the frame the touch
			// goes down.
			boolean t_touchHit = (!m_buttonDown[i] && t_touchDown != 0);
			// map into virtual display coordinates when one is set
			if (m_virtualDisplay != null)
			{
				m_position[i].m_x = m_virtualDisplay.p_TranslateX(t_x);
				m_position[i].m_y = m_virtualDisplay.p_TranslateY(t_y);
			}
			else
			{
				m_position[i].m_x = t_x;
				m_position[i].m_y = t_y;
			}
			// Moving more than 10 units in one frame clears the timestamp and cancels a pending
			// double click.
			if (c_Vector2D.m_Distance(m_position[i], m_oldPosition[i]) > 10.0f)
			{
				m_lastHit[i] = 0;
			}
			m_buttonHit[i] = t_touchHit;
			boolean t_td = (t_touchDown > 0);
			// True only on the frame the touch goes from down to released.
			if (m_buttonDown[i] && !t_td)
			{
				m_buttonUp[i] = true;
			}
			else
			{
				m_buttonUp[i] = false;
			}
			m_buttonDown[i] = t_td;
		}
	}
	public final int p_GetX(int f_index)
	{
		return (int) m_position[f_index].m_x;
	}
	public final int p_GetY(int f_index)
	{
		return (int) m_position[f_index].m_y;
	}
	public final float p_GetDX(int f_index)
	{
		return m_position[f_index].m_x - m_oldPosition[f_index].m_x;
	}
	public final float p_GetDY(int f_index)
	{
		return m_position[f_index].m_y - m_oldPosition[f_index].m_y;
	}
	public final boolean p_TouchHit(int f_index)
	{
		return m_buttonHit[f_index];
	}
	public final boolean p_TouchDown(int f_index)
	{
		return m_buttonDown[f_index];
	}
	public final boolean p_DblClick(int f_index)
	{
		boolean t_1;
		// Example: the previous tap is timestamped at 1000, and a new hit arrives in the update at
		// 1200. Then 1200 > 1000 and 1250 > now, so the result is true; a hit at 1300 fails the
		// window.
		if (p_TouchHit(f_index) && m_time > m_lastHit[f_index] && m_lastHit[f_index] + 250 > bb_app.g_Millisecs())
		{
			t_1 = true;
		}
		else
		{
			t_1 = false;
		}
		return t_1;
	}
	public final boolean p_HasMoved(int f_index)
	{
		// Any nonzero movement since the previous update counts.
		return c_Vector2D.m_Distance(m_oldPosition[f_index], m_position[f_index]) > 0.0f;
	}
	public final boolean p_TouchUp(int f_index)
	{
		return m_buttonUp[f_index];
	}
}
