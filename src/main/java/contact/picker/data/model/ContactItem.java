package contact.picker.data.model;

/**
 * One phone contact in the invite list: the name and number read from the address book, and
 * whether its row is checked.
 */
public class ContactItem {

    private String name;
    private String phoneNumber;
    private boolean selected;

    public ContactItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
