/*
 * Stores a signed-in user's profile and session as a LitePal row that is also Serializable. Every
 * member is a plain getter or setter with no logic. userid and logintime are declared non-null
 * columns, so both must be set before saving, and islogin has a column default of 0. toString
 * prints every field in declaration order.
 */
package com.evbelor.lib_colorprt.data.model;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class UserInfo extends LitePalSupport implements Serializable {
    @Column(nullable=false)
    private String userid;//用户ID
    @Column(nullable=true)
    private String username;//用户名
    @Column(nullable=true)
    private String head_pic;//头像
    @Column(nullable =true)
    private String phone;//手机
    @Column(nullable =true)
    private String address;//地址
    @Column(nullable =true)
    private String score;//积分
    @Column(nullable =true)
    private String registertime;//注册时间
    @Column(nullable =true)
    private String email;//邮箱
    /**
     * usertype is a primitive int, so nullable=true has no effect on the Java side: an unset value
     * reads as 0.
     */
    @Column(nullable =true)
    private int usertype;//用户类型
    @Column(nullable =true)
    private String token;//TOKEN
    /**
     * A boxed Long, unlike the other numeric fields, so it can be null in memory even though the
     * column is declared non-null; setLogintime must receive a value before saving.
     */
    @Column(nullable=false)
    private Long logintime;//登录时间
    /**
     * The default of 0 is for the database column; a new instance also holds 0 because the field
     * is a primitive int, so both agree.
     */
    @Column(defaultValue = "0",nullable =true)
    private int islogin;//是否登录
    private String password;//密码

    public UserInfo() {
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getIslogin() {
        return islogin;
    }

    public Long getLogintime() {
        return logintime;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegistertime() {
        return registertime;
    }

    public String getScore() {
        return score;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public void setLogintime(Long logintime) {
        this.logintime = logintime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegistertime(String registertime) {
        this.registertime = registertime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    /**
     * Concatenates all thirteen fields; logintime prints as "null" when unset, while usertype and
     * islogin print 0.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", head_pic='" + head_pic + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", score='" + score + '\'' +
                ", registertime='" + registertime + '\'' +
                ", email='" + email + '\'' +
                ", usertype=" + usertype +
                ", token='" + token + '\'' +
                ", logintime=" + logintime +
                ", islogin=" + islogin +
                ", password='" + password + '\'' +
                '}';
    }
}
