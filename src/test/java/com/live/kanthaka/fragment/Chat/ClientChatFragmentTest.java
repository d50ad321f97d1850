/*
 * Tests the client's chat tab. After a booking and one message from the trainer, the tab lists one
 * chat row showing the message, the trainer's name and an unread count of 1, and the home badge
 * also shows 1. Tapping the row starts ClientGetChatActivity with the trainer id and the chat
 * flags as string extras. With no chats, the placeholder shows and both lists hide once a
 * GetUserChats request has been answered.
 */
package com.live.kanthaka.fragment.Chat;

import static com.live.kanthaka.TestApp.post;
import static com.live.kanthaka.TestApp.book;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.TestApp.loggedInClient;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.openHome;
import static com.live.kanthaka.activites.ClinetHomeActivityTest.shown;
import static com.live.kanthaka.TestApp.trainer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.activites.ClientGetChatActivity;
import com.live.kanthaka.activites.ClinetHomeActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientChatFragmentTest {

    @Test
    public void listsTheTrainersChatWithItsUnreadCountAndOpensIt() throws Exception {
        String[] client = loggedInClient();
        String[] trainer = trainer();
        // Books first, so the client has a session with this trainer before the message is sent.
        book(client[0], id(trainer), LocalDate.now().plusDays(1), "10:00AM");
        post("SendMessage", trainer[0], "{\"ReceiverUserId\":" + id(client) + ",\"MessageText\":\"See you tomorrow\"}");
        ClinetHomeActivity home = openHome();
        TestApp.click(home.findViewById(R.id.client_chatID));
        ClientChatFragment tab = (ClientChatFragment) shown(home);

        // Waits on the second list, client_chatRcyl2, which holds the chat rows once the load
        // returns.
        TestApp.await(() -> tab.client_chatRcyl2.getAdapter().getItemCount() == 1);
        View row = tab.client_chatRcyl2.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("See you tomorrow", text(row, R.id.chat_item_message_txt));
        assertEquals("Ann Lee", text(row, R.id.chat_item_name_txt));
        assertEquals("1", text(row, R.id.chat_item_count_txt));
        assertEquals("1", ((TextView) home.findViewById(R.id.counter_badge1)).getText().toString());

        TestApp.click(row.findViewById(R.id.chat_item_lay));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ClientGetChatActivity.class.getName(), open.getComponent().getClassName());
        // The extras are strings, so "" + id builds the expected text.
        assertEquals("" + id(trainer), open.getStringExtra("trainer_id"));
        assertEquals("true", open.getStringExtra("allow_chat"));
        assertEquals("false", open.getStringExtra("fromVideo"));
    }

    @Test
    public void withoutChatsShowsThePlaceholder() throws Exception {
        loggedInClient();
        ClinetHomeActivity home = openHome();
        // The home may already have sent GetUserChats, so counting first makes the wait need a
        // request made after the tab opened.
        int asked = TestApp.get().received("GetUserChats").size();
        TestApp.click(home.findViewById(R.id.client_chatID));
        ClientChatFragment tab = (ClientChatFragment) shown(home);

        TestApp.await(() -> TestApp.get().received("GetUserChats").size() > asked
                && tab.no_user_chats_Txt.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.client_chatRcyl.getVisibility());
        assertEquals(View.GONE, tab.client_chatRcyl2.getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
