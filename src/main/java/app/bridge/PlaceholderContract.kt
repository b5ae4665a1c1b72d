package app.bridge

interface PlaceholderContract {

}
