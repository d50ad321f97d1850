/*
 * Fragment shell whose two view fields are set and cleared by RequestFragment_ViewBinding.
 * InviteListener and RequestListener declare no methods, so implementing them adds nothing that
 * has to be written.
 */
package com.live.kanthaka.fragment.InvitationTrainerFlow;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.adapter.SessionMarker;
import com.live.kanthaka.fragment.InvitationTrainerFlow.api.InviteListener;
import com.live.kanthaka.fragment.InvitationTrainerFlow.api.RequestListener;

public class RequestFragment extends Fragment implements InviteListener, RequestListener, SessionMarker {


    RecyclerView requestReclr;

    FrameLayout fragment_Frame;

}
