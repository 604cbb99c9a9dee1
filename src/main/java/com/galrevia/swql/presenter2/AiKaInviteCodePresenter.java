/*
 * Binds the invite-code activity to the shared presenter base; it adds no requests of its own.
 */
package com.galrevia.swql.presenter2;

import com.frame.base.BasePresenter;
import com.galrevia.swql.view.activity.MMine.AiKaInviteCodeActivity;

public class AiKaInviteCodePresenter extends BasePresenter<AiKaInviteCodeActivity> {

    public AiKaInviteCodePresenter(AiKaInviteCodeActivity view) {
        super(view);
    }
}
