package com.zallario.you;

public class PaymentObject {

    private String phone;
    private String phone2;
    private String amount;
    private String type;
    private String bonusClick;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBonusClick() {
        return bonusClick;
    }

    public void setBonusClick(String bonusClick) {
        this.bonusClick = bonusClick;
    }
}
