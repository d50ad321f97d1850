/*
 * Tests ClientGetChatActivity against server-side chats. chat books a client with a trainer for
 * tomorrow, has the trainer send numbered messages and returns the chat id from GetUserChats. open
 * builds the screen with the extras the chat list passes. The tests cover sending: the text is
 * trimmed, the box cleared, the message placed at adapter position 0 and readable by the trainer
 * through GetChatConversation. They also cover refusal of blank text, paging of older messages on
 * scroll, and back returning to the client home on its chat tab.
 */
package com.live.kanthaka.activites;

import static com.live.kanthaka.TestApp.book;
import static com.live.kanthaka.TestApp.id;
import static com.live.kanthaka.TestApp.loggedInClient;
import static com.live.kanthaka.TestApp.trainer;
import static com.live.kanthaka.TestApp.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.kanthaka.R;
import com.live.kanthaka.TestApp;
import com.live.kanthaka.fragment.Chat.ClientChatFragment;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ClientGetChatActivityTest {

    @Test
    public void aSentMessageReachesTheTrainerAndShowsNewestAtTheBottom() throws Exception {
        String[] client = loggedInClient();
        String[] trainer = trainer();
        String chatId = chat(client, trainer, 1);
        ClientGetChatActivity chat = open(trainer, chatId);
        assertEquals("Ann Lee", ((TextView) chat.findViewById(R.id.getchat_titleTxt)).getText().toString());
        // Messages load asynchronously, so the test waits for the adapter to exist and hold the
        // one message that chat sent.
        TestApp.await(() -> chat.adapter != null && chat.adapter.getItemCount() == 1);

        EditText box = chat.findViewById(R.id.insertchatEdt);
        // The surrounding spaces are there to show they are trimmed before sending.
        box.setText("  On my way  ");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.send_chatLay_enabled).getVisibility());
        TestApp.click(chat.findViewById(R.id.send_chatLay_enabled));
        TestApp.await(() -> chat.adapter.getItemCount() == 2);

        JsonObject sent = last("SendMessage");
        assertEquals("On my way", sent.get("MessageText").getAsString());
        assertEquals(chatId, sent.get("ChatId").getAsString());
        assertEquals(id(trainer), sent.get("ReceiverUserId").getAsInt());
        assertEquals("", box.getText().toString());
        // The message just sent sits at adapter position 0 and is drawn in the client-side layout.
        View newest = ((RecyclerView) chat.findViewById(R.id.getchatRcl)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("On my way", ((TextView) newest.findViewById(R.id.getchatClientMsg)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.client_side_lay).getVisibility());
        // Read back as the trainer, to show the message reached the server under this chat id.
        String received = JsonParser.parseString(post("GetChatConversation", trainer[0], "{\"ChatId\":" + chatId + "}")[1])
                .getAsJsonObject().toString();
        assertEquals(true, received.contains("\"MessageText\":\"On my way\""));

        TestApp.click(chat.findViewById(R.id.backBtn));
        Intent home = shadowOf(chat).getNextStartedActivity();
        assertEquals(ClinetHomeActivity.class.getName(), home.getComponent().getClassName());
        // The fromChat extra "yes" makes the rebuilt home show ClientChatFragment, as the next
        // assertion checks.
        assertEquals("yes", home.getStringExtra("fromChat"));
        ClinetHomeActivity back = Robolectric.buildActivity(ClinetHomeActivity.class, home).setup().get();
        assertEquals(ClientChatFragment.class, ClinetHomeActivityTest.shown(back).getClass());
    }

    @Test
    public void aBlankMessageIsRefusedWithoutSending() throws Exception {
        String[] client = loggedInClient();
        String[] trainer = trainer();
        ClientGetChatActivity chat = open(trainer, chat(client, trainer, 1));
        int sent = TestApp.get().received("SendMessage").size();
        ((EditText) chat.findViewById(R.id.insertchatEdt)).setText("   ");
        // submit is called directly with the send view rather than through a click.
        chat.submit(chat.findViewById(R.id.send_chatLay_enabled));

        assertEquals(chat.getString(R.string.alert_msg_txt),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(sent, TestApp.get().received("SendMessage").size());
    }

    @Test
    public void olderMessagesLoadAPageAtATimeOnScroll() throws Exception {
        String[] client = loggedInClient();
        String[] trainer = trainer();
        // 75 messages are more than one page: the first load brings 70, newest first, so index 0
        // is "message 75".
        String chatId = chat(client, trainer, 75);
        ClientGetChatActivity chat = open(trainer, chatId);
        TestApp.await(() -> chat.adapter != null && chat.adapter.getItemCount() == 70);
        assertEquals("message 75", chat.messages.get(0).getMessageText());

        RecyclerView list = chat.findViewById(R.id.getchatRcl);
        // Scrolling to 69, the last loaded row, requests the next page. That gives 70 + 5 = 75
        // rows, with "message 1" last at index 74, and the request carries PageIndex "2".
        list.scrollToPosition(69);
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.await(() -> chat.adapter.getItemCount() == 75);
        assertEquals("message 1", chat.messages.get(74).getMessageText());
        assertEquals("2", last("GetChatConversation").get("PageIndex").getAsString());
    }

    /** The conversation screen as the chat tab opens it (adapter/ChatClickListener). */
    static ClientGetChatActivity open(String[] trainer, String chatId) {
        // trainer_id is put as a String, not an int; the profile extra is an explicit null String,
        // and allow_chat and fromVideo are the strings "true" and "false".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientGetChatActivity.class)
                .putExtra("trainer_name", "Ann Lee").putExtra("trainer_profile", (String) null)
                .putExtra("trainer_id", "" + id(trainer)).putExtra("chat_id", chatId)
                .putExtra("allow_chat", "true").putExtra("fromVideo", "false");
        return Robolectric.buildActivity(ClientGetChatActivity.class, intent).setup().get();
    }

    /** Books the two for tomorrow, has the trainer send n messages ("message 1" first); the chat id. */
    static String chat(String[] client, String[] trainer, int messages) throws Exception {
        book(client[0], id(trainer), LocalDate.now().plusDays(1), "10:00AM");
        for (int i = 1; i <= messages; i++) {
            // Messages are numbered from 1, so with n messages the newest one is "message n".
            post("SendMessage", trainer[0], "{\"ReceiverUserId\":" + id(client) + ",\"MessageText\":\"message " + i + "\"}");
        }
        // Takes the chat id from the first TodayUsers entry of the client's chat list.
        return JsonParser.parseString(post("GetUserChats", client[0], "{}")[1]).getAsJsonObject()
                .getAsJsonArray("TodayUsers").get(0).getAsJsonObject().get("ChatId").getAsString();
    }

    /**
     * Returns the newest recorded body for an endpoint; with none recorded, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static JsonObject last(String endpoint) {
        List<JsonObject> sent = TestApp.get().received(endpoint);
        return sent.get(sent.size() - 1);
    }
}
